package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

/**
 * Sets the node description to kind; variants 0 and 1 also set role 5.
 */
public final class TestTagSetter extends Lambda implements Function1 {
    public final byte tag;
    public final String kind;

    public TestTagSetter(String str, byte b) {
        super(1);
        this.tag = b;
        this.kind = str;
    }

    @Override
    public final Object invoke(Object p0) {
        byte variant = this.tag;
        Unit u = Unit.INSTANCE;
        String id = this.kind;
        switch (variant) {
            case 0: {
                SemanticsConfig $this$testTag = (SemanticsConfig) p0;
                KProperty[] properties = SemanticsProps.delegatedProperties;
                $this$testTag.set(SemanticsKeys.DESCRIPTION, MiscUtils.listOf(id));
                SemanticsProps.setRole($this$testTag, 5);
                return u;
            }
            case 1: {
                SemanticsConfig $this$testTag = (SemanticsConfig) p0;
                KProperty[] properties = SemanticsProps.delegatedProperties;
                $this$testTag.set(SemanticsKeys.DESCRIPTION, MiscUtils.listOf(id));
                SemanticsProps.setRole($this$testTag, 5);
                return u;
            }
            // Any tag other than 0 or 1 sets only the description.
            default: {
                SemanticsConfig $this$testTag = (SemanticsConfig) p0;
                KProperty[] properties = SemanticsProps.delegatedProperties;
                $this$testTag.set(SemanticsKeys.DESCRIPTION, MiscUtils.listOf(id));
                return u;
            }
        }
    }
}
