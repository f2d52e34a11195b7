// Stand-in for a static token read before creating snapshot state (ActualJvm's mode flag).
package unnamed;

public final class StateInit {
    public static int token;
}
