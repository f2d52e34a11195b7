/*
 * Forwards modifier materialization and composed-modifier creation, and draws an author entry
 * inside one replace group. authorBlock reads the colour scheme from the composition and derives
 * one base modifier from the caller's. It then emits an optional photo, the name and an optional
 * job title. Each optional part opens one of two replace groups, so the composer sees the same
 * group sequence on every pass whichever branch runs.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * R8-merged static holder: composed-modifier helpers plus the app's author block.
 */
public abstract class ModifierParts {
    public static Modifier materialize(Composer composer, Modifier modifier) {
        return ActivityUtils.materialize(composer, modifier);
    }

    /**
     * The factory is wrapped in a ComposedModifier and appended after the given modifier, so it
     * comes last in the chain.
     */
    public static Modifier composed(Modifier modifier, Function3 factory) {
        return modifier.then(new ComposedModifier(factory));
    }

    /** An author: the photo when present, the name and the job title. Defaults bit 2: modifier omitted. */
    public static void authorBlock(Author author, Modifier modifier, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1015431770);
        // A null modifier is handled the same as the defaults bit being set.
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        ColorScheme colors = (ColorScheme) composer.consume(Themes.LOCAL_COLORS);
        Modifier base = androidx.compose.foundation.layout.a.f(modifier, 16.0f, 0.0f);
        if (author.photo != null) {
            composer.startReplaceGroup(-1015428213);
            // The photo passes 40.0f to a layout helper on the base and is clipped to
            // Shapes.rounded(20.0f), half of that size.
            StateSupport.asyncImage(author.photo, ScopeUtils.clip(androidx.compose.foundation.layout.c.e(base, 40.0f), Shapes.rounded(20.0f)), null, ContentScales.CROP, composer, 48, 4);
            composer.end(false);
        } else {
            // This empty group keeps the group sequence the same when there is no photo.
            composer.startReplaceGroup(-1015425960);
            composer.end(false);
        }
        Texts.text(author.name, base, colors.onBackground, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.BODY, composer, 0, 0, 65528);
        if (author.jobTitle != null) {
            composer.startReplaceGroup(-1015422118);
            Texts.text(author.jobTitle, base, colors.onSurfaceVariant, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, TextStyles.LABEL, composer, 0, 0, 65528);
            composer.end(false);
        } else {
            composer.startReplaceGroup(-1015420297);
            composer.end(false);
        }
        composer.end(false);
    }
}
