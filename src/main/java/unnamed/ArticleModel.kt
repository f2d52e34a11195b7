/*
 * Defines the feed item, the loaded article body and the state the article screen renders (loading
 * flag, result, error, cached flag). It also declares aliases that give other names to these same
 * types.
 */
package unnamed

import java.util.Date

/**
 * The aliases add no new types: NewsArticle and ItemRef are interchangeable, and so are Article,
 * ArticleBody and PageResult.
 */
typealias NewsArticle = ItemRef
typealias Article = PageResult
typealias ArticleBody = PageResult
typealias QuoteBlock = Quote
typealias AuthorBlock = Author
typealias InfoboxBlock = ListBlock
typealias RelatedBlock = EmbedBlock
typealias OffsetHolder = FloatHolder
typealias AnchorHolder = IntHolder

/** A feed item: what a list row shows and what the article screen opens. */
data class ItemRef(
    @JvmField val id: String,
    @JvmField val title: String?,
    @JvmField val description: String?,
    @JvmField val date: Date?,
    @JvmField val imageUrl: String?,
    @JvmField val rubrics: List<String>?,
    @JvmField val link: String?
)

/** A loaded article body. */
data class PageResult(
    @JvmField val title: String?,
    @JvmField val image: String?,
    @JvmField val publishedDate: Date?,
    @JvmField val rubric: String?,
    @JvmField val lead: String?,
    @JvmField val blocks: List<ContentBlock>
)

/**
 * When cached is true, CacheEffectBlock skips refreshing the saved copy of the article.
 */
data class PageState(
    @JvmField val loading: Boolean,
    @JvmField val result: PageResult?,
    @JvmField val error: String?,
    @JvmField val cached: Boolean
)
