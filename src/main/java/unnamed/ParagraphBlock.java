/*
 * A paragraph's text and lead flag, compared by value.
 */
package unnamed;

import java.util.Objects;

public final class ParagraphBlock extends ContentBlock {
    public final String text;
    public final boolean isLead;

    public ParagraphBlock(String text, boolean isLead) {
        this.text = text;
        this.isLead = isLead;
    }

    @Override
    public final boolean equals(Object other) {
        // Both fields must match, and Objects.equals lets two null texts count as equal.
        return other instanceof ParagraphBlock && Objects.equals(text, ((ParagraphBlock) other).text) && isLead == ((ParagraphBlock) other).isLead;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: a null text hashes to 0, so a null lead paragraph hashes to 1.
        return Objects.hashCode(text) * 31 + (isLead ? 1 : 0);
    }
}
