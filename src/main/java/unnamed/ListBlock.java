package unnamed;

import java.util.Objects;

/**
 * A boxed info block (the "infobox" of the saved JSON).
 */
public final class ListBlock extends ContentBlock {
    public final String text;

    public ListBlock(String text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        return other instanceof ListBlock && Objects.equals(text, ((ListBlock) other).text);
    }

    @Override
    public final int hashCode() {
        return Objects.hashCode(text);
    }
}
