// Stand-in for the update card's typography constants.
package unnamed;

public final class AppTypography {
    public static final TextStyle TITLE = new TextStyle(18f, 700, 24f);
    public static final TextStyle BODY = new TextStyle(14f, 400, 20f);
}
