// Stands in for AnnotatedString.Builder: the text and its style ranges.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class AnnotatedTextBuilder {
    public final List<AnnotationRange> styles = new ArrayList<>();

    public void addStyle(SpanStyle style, int start, int end) {
        styles.add(new AnnotationRange(style, start, end));
    }
}
