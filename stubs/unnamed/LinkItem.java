// Stands in for androidx.compose.ui.text.LinkAnnotation.Url, with its interaction listener (called with the link).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LinkItem {
    public final String url;
    private final LinkStyles styles;
    public final Function1 listener;

    public LinkItem(String url, LinkStyles styles) {
        this(url, styles, null);
    }

    public LinkItem(String url, LinkStyles styles, Function1 listener) {
        this.url = url;
        this.styles = styles;
        this.listener = listener;
    }

    public LinkStyles getStyles() {
        return styles;
    }
}
