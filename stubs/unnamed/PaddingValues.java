// Stand-in for androidx.compose.foundation.layout.PaddingValues (dp values).
package unnamed;

/**
 * Stores the four sides as plain fields, while Compose's PaddingValues is an interface whose start
 * and end sides depend on layout direction.
 */
public final class PaddingValues {
    public static final PaddingValues ZERO = new PaddingValues(0f, 0f, 0f, 0f);
    public final float start, top, end, bottom;

    public PaddingValues(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }

    public Modifier applyTo(Modifier m) {
        return androidx.compose.foundation.layout.a.h(m, start, top, end, bottom);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PaddingValues && start == ((PaddingValues) o).start && top == ((PaddingValues) o).top && end == ((PaddingValues) o).end && bottom == ((PaddingValues) o).bottom;
    }

    @Override
    public int hashCode() {
        return java.util.Arrays.hashCode(new float[]{start, top, end, bottom});
    }
}
