package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.File
import java.io.IOException

/** A release from `{news.baseUrl}/update.json`: its version, notes (Markdown) and package URL. */
class Release(@JvmField val version: String, @JvmField val notes: String, @JvmField val url: String)

/** The release source, read from the news server like the feed. */
object UpdateRepository {
    /** GET {baseUrl}/update.json: the release when its version is newer than [current], else null; a failed check is null too. */
    @JvmStatic
    fun check(current: String?): Release? = try {
        val json = JSONObject(httpGetText(ApiConfig.baseUrl() + "/update.json"))
        Release(json.getString("version"), json.getString("notes"), json.getString("url")).takeIf { newer(it.version, current) }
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
        try {
            httpGet(url) { conn ->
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
            }
            onState(ReadyToInstall())
        } catch (e: IOException) {
            onState(DownloadFailed(e.message))
        }
    }
}

/** The update card's data on the feed: [release] once the check finds a newer one, and [state], moved on by [onAction]. */
class AppUpdate(private val context: Context) {
    @JvmField val release = mutableStateOf<Release?>(null)
    @JvmField val state = mutableStateOf<UpdateState>(Idle)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Checks the release against the app's versionName, from its package info. */
    fun check(): Job = scope.launch {
        release.value = UpdateRepository.check(context.packageManager.getPackageInfo(context.packageName, 0).versionName)
    }

    /** The card's button: downloads the package into the cache dir; once ready, starts the installer. */
    @JvmField val onAction: () -> Unit = {
        scope.launch {
            val file = File(context.cacheDir, "update.apk")
            UpdateRepository.download(release.value!!.url, file) { state.value = it }
            if (state.value is ReadyToInstall) withContext(Dispatchers.Main) {
                context.startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive"))
            }
        }
    }
}
