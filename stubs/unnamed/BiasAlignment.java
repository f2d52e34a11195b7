// Stand-in for androidx.compose.ui.BiasAlignment.
package unnamed;

public final class BiasAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BiasAlignment && horizontalBias == ((BiasAlignment) o).horizontalBias && verticalBias == ((BiasAlignment) o).verticalBias;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(horizontalBias) * 31 + Float.hashCode(verticalBias);
    }

    @Override
    public String toString() {
        return "Bias(" + horizontalBias + ", " + verticalBias + ")";
    }
}
