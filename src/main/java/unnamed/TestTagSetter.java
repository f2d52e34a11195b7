/*
 * Semantics block applied to a SemanticsConfig when invoked. The variant, fixed at construction,
 * picks the branch, and every branch returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Sets the node description; variants 0 and 1 also set role 5.
 */
public final class TestTagSetter extends Lambda implements Function1 {
    public final byte variant;
    public final String description;

    public TestTagSetter(String description, byte variant) {
        super(1);
        this.variant = variant;
        this.description = description;
    }

    @Override
    public final Object invoke(Object p0) {
        switch (variant) {
            case 0: {
                SemanticsConfig config = (SemanticsConfig) p0;
                // The description is stored as a one-element list, not as a plain string.
                config.set(SemanticsKeys.DESCRIPTION, MiscUtils.listOf(description));
                SemanticsProps.setRole(config, 5);
                return Unit.INSTANCE;
            }
            case 1: {
                SemanticsConfig config = (SemanticsConfig) p0;
                config.set(SemanticsKeys.DESCRIPTION, MiscUtils.listOf(description));
                SemanticsProps.setRole(config, 5);
                return Unit.INSTANCE;
            }
            // Any variant other than 0 or 1 sets only the description.
            default: {
                SemanticsConfig config = (SemanticsConfig) p0;
                config.set(SemanticsKeys.DESCRIPTION, MiscUtils.listOf(description));
                return Unit.INSTANCE;
            }
        }
    }
}
