package unnamed

import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads one article from `{news.baseUrl}/article/{id}.json`; an HTTP error becomes IOException("HTTP <code>"). */
class ArticleLoadBlock(
    loader: PageLoader,
    val articleId: String,
    completion: Continuation<*>?,
    kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        ArticleJson.parse(httpGetText(ApiConfig.baseUrl() + "/article/" + URLEncoder.encode(articleId, "UTF-8") + ".json"))
}
