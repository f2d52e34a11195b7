// Stand-in for Alignment.Horizontal (handed to measure policies, never read).
package unnamed;

public final class HorizontalAlignment {
}
