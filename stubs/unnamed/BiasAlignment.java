// Stand-in for androidx.compose.ui.BiasAlignment (handed to measure policies, never read).
package unnamed;

public final class BiasAlignment {
}
