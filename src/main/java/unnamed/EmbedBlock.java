/*
 * Value type for a related-article block. Its five fields are set once, and equals and hashCode
 * both cover all of them, so two blocks with the same content compare equal.
 */
package unnamed;

import java.util.Date;
import java.util.Objects;

/**
 * A "read also" link to another article (the "related" block of the saved JSON).
 */
public final class EmbedBlock extends ContentBlock {
    public final String title;
    public final String description;
    public final String imageUrl;
    public final String articleUrl;
    public final Date date;

    /**
     * ArticleJson builds one only when title and articleUrl are present, while description,
     * imageUrl and date may be null.
     */
    public EmbedBlock(String title, String description, String imageUrl, String articleUrl, Date date) {
        this.title = title;
        this.description = description;
        this.imageUrl = imageUrl;
        this.articleUrl = articleUrl;
        this.date = date;
    }

    @Override
    public final boolean equals(Object other) {
        // instanceof also rejects null, and since the class is final, equality stays symmetric.
        if (!(other instanceof EmbedBlock)) {
            return false;
        }
        EmbedBlock block = (EmbedBlock) other;
        return Objects.equals(title, block.title) && Objects.equals(description, block.description) && Objects.equals(imageUrl, block.imageUrl)
                && Objects.equals(articleUrl, block.articleUrl) && Objects.equals(date, block.date);
    }

    @Override
    public final int hashCode() {
        // Hashes the same five fields that equals compares, keeping the two consistent.
        return Objects.hash(title, description, imageUrl, articleUrl, date);
    }
}
