// Stands in for androidx.compose.ui.text.font.FontWeight.
package unnamed;

public final class FontWeightSpec {
    public final int weight;

    /**
     * Accepts any weight, whereas FontWeight requires 1 to 1000.
     */
    public FontWeightSpec(int weight) {
        this.weight = weight;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof FontWeightSpec && ((FontWeightSpec) other).weight == weight;
    }

    @Override
    public int hashCode() {
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ")";
    }
}
