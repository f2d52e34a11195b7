// Stand-in for androidx.compose.ui.text.style.TextAlign (3 = Center).
package unnamed;

public final class TextAlignment {
    public final int value;

    public TextAlignment(int value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextAlignment && value == ((TextAlignment) o).value;
    }

    @Override
    public int hashCode() {
        return value;
    }

    @Override
    public String toString() {
        // Prints the number; Compose TextAlign prints a name.
        return "TextAlign(" + value + ")";
    }
}
