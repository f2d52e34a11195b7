// Stands in for AnnotatedString.Builder: the text, its style ranges and its link ranges.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedTextBuilder {
    public final StringBuilder text = new StringBuilder();
    public final List<AnnotationRange> styles = new ArrayList<>();
    public final List<AnnotationRange> links = new ArrayList<>();

    public void append(String s) {
        text.append(s);
    }

    public void addStyle(SpanStyle style, int start, int end) {
        styles.add(new AnnotationRange(style, start, end));
    }

    public void addLink(LinkItem link, int start, int end) {
        links.add(new AnnotationRange(link, start, end));
    }
}
