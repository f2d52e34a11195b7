// Stand-in for the async image's loading: fetches the url the app's own way and reports only the image size.
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope

/** Hands [onSuccess] the loaded image's size packed as (width shl 32) or height; a failed load or decode reports nothing. */
class ImageSizeEffect(private val context: Context, private val url: String, private val onSuccess: (Long) -> Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val bytes = runCatching { ImageBytes.load(context, url) }.getOrNull() ?: return
        val bounds = ImageBytes.bounds(bytes)
        if (bounds.outWidth > 0) onSuccess(bounds.outWidth.toLong() shl 32 or bounds.outHeight.toLong())
    }
}
