// Stand-in for Arrangement.Top.
package unnamed;

public final class Arrangements {
    public static final VerticalArrangement COLUMN_ARRANGEMENT = new SpacedArrangement(0f, false, null);
}
