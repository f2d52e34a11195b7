// Stands in for TopAppBarColors (container and title colours).
package unnamed;

public final class SlotColors {
    public final long containerColor;
    public final long titleColor;

    public SlotColors(long containerColor, long titleColor) {
        this.containerColor = containerColor;
        this.titleColor = titleColor;
    }
}
