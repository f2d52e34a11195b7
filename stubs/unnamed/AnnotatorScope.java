// Stands in for the scope the link styler receives (TextAnnotatorScope).
package unnamed;

public final class AnnotatorScope {
    public final AnnotatedTextBuilder builder;

    public AnnotatorScope(AnnotatedTextBuilder builder) {
        this.builder = builder;
    }
}
