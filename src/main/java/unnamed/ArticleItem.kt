package unnamed

import androidx.compose.foundation.a as Foundation

/** Background of an item that arrived on the last refresh. */
private const val NEW_ITEM_BACKGROUND = 0xFFFFF4D6L shl 32

/** Meta line colour of a bookmarked item. */
private const val BOOKMARKED_META = 0xFF1565C0L shl 32

/** A feed row: the meta line and title, highlighted when new, its meta line coloured when bookmarked. */
fun ArticleItem(article: ItemRef, modifier: Modifier, isNew: Boolean, isBookmarked: Boolean, composer: Composer, changed: Int, defaults: Int) {
    composer.startRestartGroup(-1537184215)
    val rowModifier = if (isNew) Foundation.b(modifier, NEW_ITEM_BACKGROUND, SharedUtils.RECTANGLE) else modifier
    NewsArticleScreens.ArticleSubtitle(
        article, article.rubrics?.firstOrNull(), rowModifier, BOOKMARKED_META, 0L,
        composer, 0, if (isBookmarked) 16 else 24
    )
    composer.endRestartGroup().block = { c: Any?, _: Any? ->
        ArticleItem(article, modifier, isNew, isBookmarked, c as Composer, changed or 1, defaults)
    }
}
