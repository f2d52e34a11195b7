// Stand-in for the article screen's typography constants.
package unnamed;

public final class TextStyles {
    public static final TextStyle LABEL = new TextStyle(12f, 500, 16f);
    public static final TextStyle LEAD = new TextStyle(18f, 500, 26f);
    public static final TextStyle TITLE = new TextStyle(24f, 700, 32f);
    public static final TextStyle HEADLINE = new TextStyle(20f, 600, 28f);
    public static final TextStyle BODY = new TextStyle(16f, 400, 24f);
}
