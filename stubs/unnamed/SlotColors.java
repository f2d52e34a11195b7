// Stands in for TopAppBarColors (container and title colours).
package unnamed;

public final class SlotColors {
    public SlotColors(long containerColor, long titleColor) {
    }
}
