// Stand-in for a static token read before creating snapshot state.
package unnamed;

public final class StateDefaults {
    public static int mode;
}
