// Stand-in for the inlined compositeKeyHash update under its other name.
package unnamed;

public final class ComposeNodes {
    public static void applyKeyHash(int hash, Composer composer, int value, NodeSetter setter) {
        ComposeHelpers.applyKeyHash(hash, composer, value, setter);
    }
}
