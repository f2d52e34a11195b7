// Stand-in for LocalDensity.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CompositionLocals {
    /**
     * The default reads the system display density with font scale 1, whereas Compose's
     * LocalDensity default throws when no value is provided.
     */
    public static final LocalKey LOCAL_DENSITY = new LocalKey((Function0) () -> new Density(android.content.res.Resources.getSystem().getDisplayMetrics().density, 1f), (byte) 0);
}
