/*
 * An image content block holding a URL, a caption and a credit, compared by value.
 */
package unnamed;

import java.util.Objects;

public final class ImageBlock extends ContentBlock {
    public final String url;
    public final String caption;
    public final String credit;

    public ImageBlock(String url, String caption, String credit) {
        this.url = url;
        this.caption = caption;
        this.credit = credit;
    }

    @Override
    public final boolean equals(Object other) {
        // Anything that is not an ImageBlock, null included, is unequal; otherwise all three
        // strings are compared null-safely, so two blocks with null captions can still be equal.
        if (!(other instanceof ImageBlock)) {
            return false;
        }
        ImageBlock block = (ImageBlock) other;
        return Objects.equals(url, block.url) && Objects.equals(caption, block.caption) && Objects.equals(credit, block.credit);
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal blocks always get equal
        // hashes.
        return Objects.hash(url, caption, credit);
    }
}
