// Stand-in for the inlined compositeKeyHash update of a layout node (set and remember the hash).
package unnamed;

public final class ComposeHelpers {
    public static void applyKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        composer.updateRememberedValue(hash);
        setter.invoke(composer.currentNode(), value);
    }
}
