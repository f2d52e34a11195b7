package unnamed

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Loads one article from `{news.baseUrl}/article/{id}.json`; an HTTP error becomes IOException("HTTP <code>"). */
class ArticleLoadBlock(
    val loader: PageLoader,
    val articleId: String,
    completion: Continuation<*>?,
    val kind: Int
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        val url = URL(ApiConfig.baseUrl() + "/article/" + URLEncoder.encode(articleId, "UTF-8") + ".json")
        val connection = url.openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = 10_000
            connection.readTimeout = 10_000
            val code = connection.responseCode
            if (code !in 200..299) throw IOException("HTTP $code")
            return ArticleJson.parse(connection.inputStream.use { String(it.readBytes(), Charsets.UTF_8) })
        } finally {
            connection.disconnect()
        }
    }
}
