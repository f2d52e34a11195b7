package unnamed;

import java.util.List;

/**
 * A changelog paragraph block, built by flushParagraph from parseInline parts.
 */
public final class ChangelogParagraph extends ChangelogBlock {
    public ChangelogParagraph(List parts) {
        super(parts);
    }
}
