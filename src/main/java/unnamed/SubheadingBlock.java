/*
 * A content block holding one subheading string, with value equality and hashing on that text.
 */
package unnamed;

import java.util.Objects;

public final class SubheadingBlock extends ContentBlock {
    public final String text;

    public SubheadingBlock(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        // Objects.equals makes two blocks with null text equal.
        return other instanceof SubheadingBlock && Objects.equals(text, ((SubheadingBlock) other).text);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(text);
    }
}
