// Stands in for androidx.compose.ui.text.LinkAnnotation.Url.
package unnamed;

public final class LinkItem {
    private final LinkStyles styles;

    public LinkItem(String url, LinkStyles styles) {
        this.styles = styles;
    }

    public LinkStyles getStyles() {
        return styles;
    }
}
