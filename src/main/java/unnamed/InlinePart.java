package unnamed;

/** One inline span of a changelog line; url is null unless it is a link. */
public final class InlinePart {
    public final String text;
    public final boolean bold;
    public final boolean italic;
    public final boolean code;
    public final String url;

    public InlinePart(String text, boolean bold, boolean italic, boolean code, String url) {
        this.text = text;
        this.bold = bold;
        this.italic = italic;
        this.code = code;
        this.url = url;
    }
}
