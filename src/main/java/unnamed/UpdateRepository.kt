package unnamed

import org.json.JSONObject
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

/** A release from `{news.baseUrl}/update.json`: its version, notes (Markdown) and package URL. */
class Release(@JvmField val version: String, @JvmField val notes: String, @JvmField val url: String)

/** The release source, read from the news server like the feed. */
object UpdateRepository {
    /** GET {baseUrl}/update.json: the release when its version is newer than [current], else null; a failed check is null too. */
    @JvmStatic
    fun check(current: String?): Release? = try {
        val o = JSONObject(httpGetText(ApiConfig.baseUrl() + "/update.json"))
        Release(o.getString("version"), o.getString("notes"), o.getString("url")).takeIf { newer(it.version, current) }
    } catch (e: Exception) {
        null
    }

    /** Dotted numbers compared part by part ("1.10" is newer than "1.9"); a null [current] is older than any. */
    private fun newer(version: String, current: String?): Boolean {
        val a = version.split('.').map { it.toIntOrNull() ?: 0 }
        val b = current?.split('.')?.map { it.toIntOrNull() ?: 0 } ?: return true
        return ((0 until maxOf(a.size, b.size)).map { a.getOrElse(it) { 0 } - b.getOrElse(it) { 0 } }.firstOrNull { it != 0 } ?: 0) > 0
    }

    /** Downloads [url] into [file]: Downloading(bytes / Content-Length) as it goes, then ReadyToInstall, or DownloadFailed(message). */
    @JvmStatic
    fun download(url: String, file: File, onState: (UpdateState) -> Unit) {
        onState(Downloading(0f))
        val conn = URL(url).openConnection() as HttpURLConnection
        try {
            if (conn.responseCode !in 200..299) throw IOException("HTTP ${conn.responseCode}")
            val total = conn.contentLengthLong
            var done = 0L
            conn.inputStream.use { input ->
                file.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var n = input.read(buffer)
                    while (n >= 0) {
                        output.write(buffer, 0, n)
                        done += n
                        onState(Downloading(done.toFloat() / total))
                        n = input.read(buffer)
                    }
                }
            }
            onState(ReadyToInstall())
        } catch (e: IOException) {
            onState(DownloadFailed(e.message))
        } finally {
            conn.disconnect()
        }
    }
}
