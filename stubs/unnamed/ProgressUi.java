// Stand-in for the material3 LinearProgressIndicator(progress = {...}).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ProgressUi {
    public static void LinearProgress(Function0 progress, Modifier modifier, long color, long trackColor, int strokeCap, float gapSize, Object drawStopIndicator, Composer composer, int changed) {
        // Calls progress once during composition and ignores the other arguments, whereas
        // material3 calls it while drawing, so a new value needs no recomposition there.
        Nodes.leaf(composer, 1501635280, "Progress", modifier, null, "value", progress.invoke());
    }
}
