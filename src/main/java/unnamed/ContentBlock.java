package unnamed;

/**
 * One block of an article body.
 */
public abstract sealed class ContentBlock permits Author, Quote, ParagraphBlock, SubheadingBlock, ImageBlock, ListBlock, EmbedBlock {
    protected ContentBlock() {
    }
}
