/*
 * Shows a full-screen image viewer: the image bytes are read from a local URI or the network,
 * decoded with a power-of-two sample size chosen against a 4096-pixel limit, and held in a Compose
 * state that the content composable draws with pinch, pan and double-tap zoom. Past a zoom
 * threshold the image is sharpened, by a GPU render effect when a GPU sharpener exists, or
 * otherwise once on the CPU into a second bitmap that is swapped in when ready. The scale lives in
 * a shared FloatHolder and the offset in a MutableState; the gesture handler writes both and the
 * graphics layer reads them. The top bar closes the viewer or saves the original bytes to the
 * device's pictures.
 */
package unnamed

import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.widget.Toast
import androidx.compose.animation.core.animate
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.lerp
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope
import com.newsrssreader.ui.photo.AgslImageSharpener
import com.newsrssreader.ui.photo.GpuImageSharpener
import java.io.File
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Side limit handed to computeScale when picking the decode sample size.
 */
private const val MAX_DECODE_SIZE = 4096
/**
 * Largest pixel count, width times height, that the CPU sharpener will take; 4000 by 4000 is
 * exactly at the limit and still passes.
 */
private const val MAX_SHARPEN_PIXELS = 16_000_000L
private const val LOAD_FAILED = "Не удалось загрузить изображение"

/** The decoded image and, once the CPU pass has run, its sharpened copy. */
class ImageBitmap(@JvmField val bitmap: Bitmap) {
    /**
     * Compose state, so when SharpenEffect assigns the finished copy the viewer recomposes to show
     * it; it stays null until then.
     */
    var sharpened: Bitmap? by mutableStateOf(null)
}

object ImageBytes {
    /** Local copies (file:, content:, android.resource:) come through the resolver, the rest through the image loader. */
    suspend fun load(context: Context, url: String): ByteArray? = withContext(Dispatchers.IO) {
        val uri = Uri.parse(url)
        // A URL without a scheme parses to a null scheme and takes the image-loader branch, as
        // http and https do.
        when (uri.scheme) {
            "file", "content", "android.resource" -> context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
            else -> BookmarkStore.imageLoader.loadImageFromUrl(url)
        }
    }

    /**
     * Decodes only the header: with inJustDecodeBounds set, the call returns no bitmap but fills
     * outWidth, outHeight and outMimeType on the returned options.
     */
    fun bounds(bytes: ByteArray): BitmapFactory.Options =
        BitmapFactory.Options().apply { inJustDecodeBounds = true }.also { BitmapFactory.decodeByteArray(bytes, 0, bytes.size, it) }

    fun decode(bytes: ByteArray): Bitmap? {
        val bounds = bounds(bytes)
        val scale = SharedUtils.computeScale(bounds.outWidth, bounds.outHeight, MAX_DECODE_SIZE, MAX_DECODE_SIZE, ScaleMode.FIT)
        var sample = 1
        // Doubles the sample until scale times sample reaches 1: a scale of 0.3 runs 1, 2, 4 and
        // stops, since 0.3·4 = 1.2, so each side is divided by 4. A scale of 1 or more keeps
        // sample 1.
        while (scale * sample < 1.0) sample *= 2
        val options = BitmapFactory.Options().apply {
            inSampleSize = sample
            inPreferredConfig = Bitmap.Config.ARGB_8888
        }
        // BitmapFactory returns null when the bytes are not a decodable image.
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
    }
}

/**
 * Effect body that loads and decodes the image off the main thread, then either publishes it or
 * shows a toast.
 */
class ImageLoadEffect(
    private val context: Context,
    private val url: String,
    private val imageState: MutableState<ImageBitmap?>,
    @Suppress("UNUSED_PARAMETER") cont: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Bytes load on IO and decoding runs on Default; a null from loading skips the decode.
        val bitmap = try {
            ImageBytes.load(context, url)?.let { withContext(Dispatchers.Default) { ImageBytes.decode(it) } }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that leaving the viewer stops the work without a toast;
            // any other failure becomes null and ends in the toast.
            throw e
        } catch (e: Exception) {
            null
        }
        // The state write and the toast both happen on the main thread.
        withContext(Dispatchers.Main) {
            if (bitmap != null) {
                imageState.value = ImageBitmap(bitmap)
            } else {
                Toast.makeText(context, LOAD_FAILED, Toast.LENGTH_SHORT).show()
            }
        }
    }
}

/** Sharpens on the CPU like the AGSL shader: c + 0.8·(c − mean of the 4 neighbours), edges clamped to the pixel. */
object CpuImageSharpener {
    /**
     * Builds a new bitmap the same size as src. Each pixel keeps its own alpha, and each colour
     * channel comes from sharpenChannel, where the shift 16, 8 or 0 picks red, green or blue. Two
     * int arrays of width·height are held at the same time.
     */
    @JvmStatic
    fun sharpen(src: Bitmap): Bitmap {
        val w = src.width
        val h = src.height
        val px = IntArray(w * h)
        src.getPixels(px, 0, w, 0, 0, w, h)
        val out = IntArray(px.size)
        for (y in 0 until h) {
            for (x in 0 until w) {
                val c = px[y * w + x]
                // At the borders a missing neighbour is replaced by the pixel itself, so the pixel
                // at (0,0) uses c for both its left and upper neighbours.
                val l = if (x > 0) px[y * w + x - 1] else c
                val r = if (x < w - 1) px[y * w + x + 1] else c
                val u = if (y > 0) px[(y - 1) * w + x] else c
                val d = if (y < h - 1) px[(y + 1) * w + x] else c
                out[y * w + x] = (c and 0xFF000000.toInt()) or
                    (SharedUtils.sharpenChannel(c, l, r, u, d, 16) shl 16) or
                    (SharedUtils.sharpenChannel(c, l, r, u, d, 8) shl 8) or
                    SharedUtils.sharpenChannel(c, l, r, u, d, 0)
            }
        }
        return Bitmap.createBitmap(out, w, h, Bitmap.Config.ARGB_8888)
    }
}

/** The CPU pass is wanted when there is no GPU sharpener and the zoom passes 1:1. */
class CpuSharpenWanted(
    private val sharpener: GpuImageSharpener?,
    private val baseScaleRef: FloatHolder,
    private val imageState: MutableState<ImageBitmap?>,
    private val containerSize: MutableState<PackedSize>,
) : () -> Boolean {
    /**
     * True only when an image is loaded, there is no GPU sharpener, the image has at most 16
     * million pixels and the zoom is above the threshold from calculateScale.
     */
    override fun invoke(): Boolean {
        val image = imageState.value ?: return false
        // The width is widened to Long before multiplying, so 50000 by 50000 gives 2.5 billion and
        // fails the check rather than overflowing Int.
        return sharpener == null &&
            image.bitmap.width.toLong() * image.bitmap.height <= MAX_SHARPEN_PIXELS &&
            baseScaleRef.getFloat() > ImageSharpenUtils.calculateScale(imageState, containerSize)
    }
}

/**
 * Runs the CPU pass at most once per loaded image: it returns at once when nothing is loaded,
 * sharpening is off, or a copy already exists.
 */
class SharpenEffect(
    private val imageState: MutableState<ImageBitmap?>,
    private val isSharpening: State<Boolean>,
    private val errorState: MutableState<String?>,
    @Suppress("UNUSED_PARAMETER") cont: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val image = imageState.value ?: return
        if (!isSharpening.value || image.sharpened != null) return
        try {
            // Sharpening runs on Default, and the result lands in the image's sharpened state.
            image.sharpened = withContext(Dispatchers.Default) { CpuImageSharpener.sharpen(image.bitmap) }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // On failure, sharpened stays null and the viewer shows the exception message, or its
            // toString when the message is null.
            errorState.value = e.message ?: e.toString()
        }
    }
}

/**
 * The viewer's top bar, with a close icon and a save icon.
 */
class SharpenedImageTopBar(
    private val onDismiss: Function0<*>,
    private val scope: CoroutineScope,
    private val context: Context,
    private val imageUrl: String,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Nodes.open(composer, 1, "TopAppBar", null, null)
        Nodes.leaf(composer, 2, "Icon", androidx.compose.foundation.a.e(EmptyModifier.INSTANCE) { onDismiss.invoke() }, null,
            "name", "Close", "description", "Закрыть")
        Nodes.leaf(composer, 3, "Icon", androidx.compose.foundation.a.e(EmptyModifier.INSTANCE) { save() }, null,
            "name", "Save", "description", "Сохранить")
        Nodes.close(composer)
    }

    /**
     * Fetches the bytes again from imageUrl rather than using the decoded bitmap, so the saved
     * file holds the original bytes, not the sharpened copy. A null load counts as failure.
     * Returns the launched job.
     */
    fun save(): Job = scope.launch {
        val saved = try {
            ImageBytes.load(context, imageUrl)?.let { withContext(Dispatchers.IO) { store(it) } } ?: false
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            false
        }
        // The result toast is shown on the main thread.
        withContext(Dispatchers.Main) {
            Toast.makeText(context, if (saved) "Изображение сохранено" else "Не удалось сохранить изображение", Toast.LENGTH_SHORT).show()
        }
    }

    private fun store(bytes: ByteArray): Boolean {
        // The file name is the URL's last path segment, or image when the URL has none.
        val name = Uri.parse(imageUrl).lastPathSegment ?: "image"
        // From API 29 the file goes through MediaStore into Pictures/, with its MIME type read
        // from the image header; on earlier versions it is written to the app's own external
        // Pictures directory.
        if (Build.VERSION.SDK_INT >= 29) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.DISPLAY_NAME, name)
                // outMimeType is null when the header cannot be read.
                put(MediaStore.Images.Media.MIME_TYPE, BitmapFactory.Options().also { it.inJustDecodeBounds = true; BitmapFactory.decodeByteArray(bytes, 0, bytes.size, it) }.outMimeType)
                put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/")
            }
            val resolver = context.contentResolver
            val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            // use returns Unit, so the false branch is taken only when openOutputStream gives a
            // null stream.
            resolver.openOutputStream(uri)?.use { it.write(bytes) } ?: return false
        } else {
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return false
            // writeBytes replaces any existing file with the same name.
            File(dir, name).writeBytes(bytes)
        }
        return true
    }
}

/**
 * Remembers a value in the current composition slot. On the first pass the slot holds the EMPTY
 * marker, so calculation runs and its result is stored; later passes return the stored value.
 */
@Suppress("UNCHECKED_CAST")
private fun <T> Composer.remember(calculation: () -> T): T {
    val value = rememberedValue()
    if (value !== ComposerConstants.EMPTY) return value as T
    return calculation().also { updateRememberedValue(it) }
}

/**
 * The viewer body: it records the container size, installs the gesture handler, and draws either a
 * progress node or the image with its transform, optional GPU effect and status texts.
 */
class SharpenedImageContent(
    private val containerSizeState: MutableState<PackedSize>,
    private val sharpener: GpuImageSharpener?,
    private val imageBitmapState: MutableState<ImageBitmap?>,
    private val zoomStep: MutableState<Int>,
    private val scope: CoroutineScope,
    private val isSharpeningState: State<Boolean>,
    private val errorState: MutableState<String?>,
    private val baseScaleRef: FloatHolder,
    private val offsetState: MutableState<OffsetValue>,
    private val lastTapState: MutableState<Offset?>,
) : (PaddingValues, Composer, Int) -> Unit {
    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) {
        // Time of the last tap, used for double-tap detection and kept across recompositions.
        val lastTapTime = composer.remember { mutableLongStateOf(0L) }
        // One-slot holder for the running zoom animation, so any later gesture can cancel it.
        val zoomJob = composer.remember { arrayOfNulls<Job>(1) }
        val gestures = viewerGestures(containerSizeState, zoomStep, scope, baseScaleRef, offsetState, lastTapState, lastTapTime, zoomJob)
        // The size lambda stores each packed size it receives in containerSizeState, which
        // calculateScale and the gestures read.
        val box = pointerInput(
            androidx.compose.ui.layout.a.e(padding.applyTo(EmptyModifier.INSTANCE).then(androidx.compose.foundation.layout.c.b)) { packed: Long ->
                containerSizeState.value = PackedSize(packed)
            },
            Unit, gestures,
        )
        Nodes.open(composer, 10, "Box", box, null).props["background"] = ColorDefaults.DEFAULT
        val image = imageBitmapState.value
        if (image == null) {
            Nodes.leaf(composer, 11, "Progress", null, null)
        } else {
            val sharpening = isSharpeningState.value
            val scale = baseScaleRef.getFloat()
            // The GPU effect is applied only above the same calculateScale threshold that
            // CpuSharpenWanted uses for the CPU pass, with the shader's own amount.
            val effect = if (sharpener != null && scale > ImageSharpenUtils.calculateScale(imageBitmapState, containerSizeState)) {
                sharpener.createEffect(AgslImageSharpener.SHARPEN_AMOUNT)
            } else {
                null
            }
            // Scale and offset are read inside the layer lambda rather than in the composable
            // body.
            val layer = androidx.compose.ui.graphics.a.a(EmptyModifier.INSTANCE) { it: GraphicsLayerScope ->
                val s = baseScaleRef.getFloat()
                val o = offsetState.value.packedValue
                it.scaleX = s
                it.scaleY = s
                it.translationX = OffsetValue.getX(o)
                it.translationY = OffsetValue.getY(o)
                // With a top-left origin, a content point p is drawn at offset + scale·p, which is
                // what the gesture math assumes. Zooming from 1 to 2 about (100,100) with offset 0
                // moves the offset to (−100,−100), and −100 + 2·100 keeps that point at 100.
                it.transformOrigin = TransformOrigin(0f, 0f)
            }
            // Shows the sharpened copy only while sharpening is wanted and the copy exists;
            // otherwise it shows the decoded bitmap.
            Nodes.leaf(composer, 12, "Image", layer, null,
                "bitmap", if (sharpening) image.sharpened ?: image.bitmap else image.bitmap,
                "contentScale", "Fit", "renderEffect", effect)
            // The progress text stays up until the CPU copy arrives.
            if (sharpening && image.sharpened == null) {
                Nodes.leaf(composer, 13, "Text", null, null, "text", "Повышение резкости…")
            }
            // Any sharpening error is shown as text over the image.
            errorState.value?.let { Nodes.leaf(composer, 14, "Text", null, null, "text", it) }
        }
        Nodes.close(composer)
    }
}

/**
 * Unpacks an OffsetValue into a geometry Offset for the gesture arithmetic.
 */
private fun OffsetValue.offset() = Offset(OffsetValue.getX(packedValue), OffsetValue.getY(packedValue))

/** The viewer's pointer handler: pinch and pan through calculateOffset, a double tap steps through scaleFactors. */
fun viewerGestures(
    containerSizeState: MutableState<PackedSize>,
    zoomStep: MutableState<Int>,
    scope: CoroutineScope,
    baseScale: FloatHolder,
    offsetState: MutableState<OffsetValue>,
    lastTap: MutableState<Offset?>,
    lastTapTime: MutableLongState,
    zoomJob: Array<Job?>,
): suspend PointerInputScope.() -> Unit = {
    val displaySize = SharedUtils.packInts(size.width, size.height)
    containerSizeState.value = PackedSize(displaySize)
    fun clamped(scale: Float, o: Offset) =
        OffsetValue(ImageSharpenUtils.calculateOffset(scale, FloatPacking.pack(o.x, o.y), displaySize))
    val onTransform = { c: Offset, pan: Offset, zoom: Float ->
        zoomJob[0]?.cancel()
        val old = baseScale.getFloat()
        val new = (old * zoom).coerceIn(1f, ImageSharpenUtils.maxScale)
        val o = offsetState.value.offset()
        baseScale.setFloat(new)
        offsetState.value = clamped(new, c + pan - (c - o) * (new / old))
    }
    val onDoubleTap = { tap: Offset ->
        zoomJob[0]?.cancel()
        val old = baseScale.getFloat()
        val factors = ImageSharpenUtils.scaleFactors
        val next = factors.indexOfFirst { it > old + 0.01f }.coerceAtLeast(0)
        zoomStep.value = next
        val target = factors[next]
        val start = offsetState.value.offset()
        val end = clamped(target, tap - (tap - start) * (target / old)).offset()
        zoomJob[0] = scope.launch {
            // The double-tap target is the first scale factor more than 0.01 above the current
            // scale; when none is larger, index 0 is used, so with factors 1, 2 and 4 a tap at 4
            // returns to 1. The end offset keeps the tapped point fixed. This animation moves
            // scale and offset linearly in f from 0 to 1, and its job is stored in zoomJob so that
            // a pinch or another double tap cancels it.
            animate(0f, 1f) { f, _ ->
                baseScale.setFloat(old + (target - old) * f)
                offsetState.value = OffsetValue(lerp(start, end, f).let { FloatPacking.pack(it.x, it.y) })
            }
        }
    }
    val gesture: suspend AwaitPointerEventScope.() -> Unit = {
        samplePositions(viewConfiguration.touchSlop, onTransform, lastTap, lastTapTime,
            viewConfiguration.doubleTapTimeoutMillis, onDoubleTap)
    }
    val context = currentCoroutineContext()
    awaitPointerEventScope {
        // Runs the gesture loop, samplePositions with the touch slop and double-tap timeout,
        // inside one awaitPointerEventScope through ScopedRetryCoroutine with the handler's
        // coroutine context.
        with(ScopedRetryCoroutine(context, gesture, 0)) { invokeSuspend() }
    }
}

/**
 * Restart lambda that recomposes SharpenedImage with the same arguments.
 */
class SharpenedImageRestarter(
    private val imageUrl: String,
    private val onDismiss: Function0<*>,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // Sets the low bit of the stored changed flags before passing them on.
        ImageSharpenUtils.SharpenedImage(imageUrl, onDismiss, modifier, composer, RenderSupport.updateChangedFlags(changed or 1))
    }
}
