// Stand-in for androidx.compose.runtime.Updater.set.
package unnamed;

public final class Updater {
    public static void set(Composer composer, NodeSetter setter, Object value) {
        ComposeSupport.setNodeValue(composer, setter, value);
    }
}
