// Stand-in for androidx.compose.ui.graphics.LinearGradient.
package unnamed;

import java.util.List;
import java.util.Objects;

public final class LinearGradient extends Fill {
    public final List colors;
    public final List stops;
    public final long start;
    public final long end;

    public LinearGradient(List colors, List stops, long start, long end) {
        this.colors = colors;
        this.stops = stops;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof LinearGradient && colors.equals(((LinearGradient) o).colors) && Objects.equals(stops, ((LinearGradient) o).stops) && start == ((LinearGradient) o).start
                && end == ((LinearGradient) o).end;
    }

    @Override
    public int hashCode() {
        return Objects.hash(colors, stops, start, end);
    }

    @Override
    public String toString() {
        // Prints only the colors, whereas Compose's LinearGradient also lists stops, start, end
        // and tile mode.
        return "LinearGradient" + colors;
    }
}
