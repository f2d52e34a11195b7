// Stands in for the indicator's restart lambda: recomposes ImageCard with the same arguments.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ImageCardRestarter extends Lambda implements Function2 {
    public final ImageCardDefaults owner;
    public final PullToRefreshState state;
    public final boolean enabled;
    public final Modifier modifier;
    public final long containerColor;
    public final long contentColor;
    public final float elevation;
    public final int changed;

    public ImageCardRestarter(ImageCardDefaults owner, PullToRefreshState state, boolean enabled, Modifier modifier,
                              long containerColor, long contentColor, float elevation, int changed) {
        super(2);
        this.owner = owner;
        this.state = state;
        this.enabled = enabled;
        this.modifier = modifier;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object changedArg) {
        owner.ImageCard(state, enabled, modifier, containerColor, contentColor, elevation, (Composer) composer, ChangeFlags.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
