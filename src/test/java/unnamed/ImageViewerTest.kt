/*
 * Robolectric tests drive the zoomable image viewer composable and its helpers. A fake ImageLoader
 * placed in BookmarkStore supplies PNG bytes or null, the content is composed into a test
 * Composition, and waitFor pumps the main looper and recomposes until the asynchronous load
 * settles. Gestures reach the viewer through PointerScript, which runs the composed pointerInput
 * block. The viewer's graphicsLayer block is replayed into a GraphicsLayerScope to read scale and
 * translation. Further tests check the zoom and pan arithmetic, the CPU sharpening pass and when
 * it is chosen, and the matrix, fit/fill and text-layout helpers.
 */
package unnamed

import android.graphics.Bitmap
import android.text.Layout
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.runtime.mutableStateOf
import com.newsrssreader.ui.photo.AgslImageSharpener
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ImageViewerTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Captured when each test instance is created, before the test swaps the shared loader, so
     * restore can put it back.
     */
    private val savedLoader = BookmarkStore.imageLoader

    @After
    fun restore() {
        // BookmarkStore.imageLoader is global state; without this reset, a fake loader set by one
        // test would keep serving later tests.
        BookmarkStore.imageLoader = savedLoader
    }

    /**
     * Fake loader that returns the same bytes for every URL; null makes the load fail.
     */
    private fun loader(bytes: ByteArray?) = object : ImageLoader {
        override suspend fun loadImageFromUrl(url: String) = bytes
    }

    /**
     * Provides the Robolectric application as the Android context local, so the viewer's toasts
     * and content-resolver inserts are recorded by Robolectric shadows.
     */
    private fun compose(url: String = "https://x/a.png", onDismiss: () -> Unit): Composition = Composition(AndroidCompositionLocals_androidKt.b.provides(context)).apply {
        setContent { c: Any?, _: Any? -> ImageSharpenUtils.SharpenedImage(url, onDismiss, EmptyModifier.INSTANCE, c as Composer, 0) }
    }

    /**
     * Polls for up to 5 s in 10 ms steps, idling the main looper and recomposing so coroutine
     * results reach the tree. On timeout it returns without failing, and the assertion that
     * follows reports the problem. A null host skips recomposition, for checks that only read the
     * layer.
     */
    private fun waitFor(host: Composition?, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
            host?.recomposeAll()
        }
    }

    @Test
    fun viewerLoadsClosesAndZoomsWithClampedPan() {
        // A blank 200×100 PNG, so the decoded bitmap's size can be checked against it.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(200, 100, BufferedImage.TYPE_INT_ARGB), "png", it) }
        BookmarkStore.imageLoader = loader(png.toByteArray())
        var dismissed = 0
        val host = compose { dismissed++ }
        waitFor(host) { host.root.all("Image").isNotEmpty() }
        val image = host.root.all("Image")[0]
        val bitmap = image.get("bitmap") as Bitmap
        assertEquals(200 to 100, bitmap.width to bitmap.height)
        // Saving inserts through the content resolver; the shadow records exactly one insert,
        // whose display name is the last path segment of the URL, a.png.
        host.root.find { it.get("description") == "Сохранить" }.click()
        waitFor(host) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Изображение сохранено", ShadowToast.getTextOfLatestToast())
        assertEquals("a.png", shadowOf(context.contentResolver).insertStatements.single().contentValues.getAsString("_display_name"))
        host.root.find { it.get("description") == "Закрыть" }.click()
        assertEquals(1, dismissed)

        val layer = GraphicsLayerScope()
        // Replays the image's graphicsLayer block into one reused scope, then reads the scale and
        // the x and y translation.
        fun readLayer(): List<Float> = layer.also { image.element("graphicsLayer").fire(it) }.let { listOf(it.scaleX, it.translationX, it.translationY) }
        val pointers = PointerScript.host()
        // Dispatchers.Unconfined runs the gesture coroutine on the calling thread until it
        // suspends, so each script frame is handled before the next line runs.
        @Suppress("UNCHECKED_CAST")
        pointers.start(CoroutineScope(Dispatchers.Unconfined), host.root.withElement("pointerInput").element("pointerInput").arg(0) as suspend PointerInputScope.() -> Unit)
        val script = PointerScript(pointers)
        // A one-finger drag of 100 px at scale 1 leaves the layer at identity, because there is no
        // zoomed content to pan into.
        script.frame(0L to Offset(500f, 500f))
        script.frame(0L to Offset(400f, 500f))
        script.frame(0L to null)
        assertEquals(listOf(1f, 0f, 0f), readLayer())
        // Two taps at the same point zoom to 2. The expected translation is the negated tap point,
        // (-201, -300).
        script.tap(Offset(201f, 300f))
        script.tap(Offset(201f, 300f))
        // The double-tap zoom settles asynchronously, so this polls the layer without recomposing.
        waitFor(null) { readLayer() == listOf(2f, -201f, -300f) }
        assertEquals(listOf(2f, -201f, -300f), readLayer())
        // Two fingers 100 px apart spread to 300 px, a 3× ratio that would take scale 2 to 6. The
        // expected scale is 4, so the zoom is capped.
        script.frame(0L to Offset(450f, 500f), 1L to Offset(550f, 500f))
        script.frame(0L to Offset(350f, 500f), 1L to Offset(650f, 500f))
        script.frame(0L to null, 1L to null)
        assertEquals(listOf(4f, -902f, -1100f), readLayer())
        // After zooming past 1, recomposition attaches a render effect to the image.
        host.recomposeAll()
        assertNotNull(host.root.all("Image")[0].get("renderEffect"))
    }

    @Test
    fun viewerLoadsAFileCopy() {
        val file = java.io.File(context.cacheDir, "c.png")
        ImageIO.write(BufferedImage(7, 5, BufferedImage.TYPE_INT_ARGB), "png", file)
        val host = compose("file://" + file.path) {}
        waitFor(host) { host.root.all("Image").isNotEmpty() }
        assertEquals(7 to 5, (host.root.all("Image")[0].get("bitmap") as Bitmap).let { it.width to it.height })
    }

    @Test
    fun failingLoadShowsMessageAndNoImage() {
        // A loader returning null makes the load fail: a toast appears, the progress indicator
        // stays, and no Image is composed.
        BookmarkStore.imageLoader = loader(null)
        val host = compose {}
        waitFor(host) { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Не удалось загрузить изображение", ShadowToast.getTextOfLatestToast())
        assertEquals(1, host.root.all("Progress").size)
        assertEquals(0, host.root.all("Image").size)
    }

    @Test
    fun zoomMaths() {
        // The box is 1000×800. At scale 2 the x offset of -300 is kept while y 100 is pulled back
        // to 0. At scale 0.5 the whole offset becomes 0.
        val size = SharedUtils.packInts(1000, 800)
        assertEquals(FloatPacking.pack(-300f, 0f), ImageSharpenUtils.calculateOffset(2f, FloatPacking.pack(-300f, 100f), size))
        assertEquals(0L, ImageSharpenUtils.calculateOffset(0.5f, FloatPacking.pack(10f, 10f), size))
        val box = mutableStateOf(PackedSize(SharedUtils.packInts(1000, 1000)))
        // A 2000×1000 image in a 1000×1000 box gives 2, the width ratio; with no image the result
        // is 4.
        val image = mutableStateOf<ImageBitmap?>(ImageBitmap(Bitmap.createBitmap(2000, 1000, Bitmap.Config.ARGB_8888)))
        assertEquals(2f, ImageSharpenUtils.calculateScale(image, box), 0f)
        image.value = null
        assertEquals(4f, ImageSharpenUtils.calculateScale(image, box), 0f)
    }

    @Test
    fun cpuPassSharpensAgainstTheNeighbourMean() {
        // A 3×3 grid of grey 0x64 with a brighter 0xC8 centre. The centre saturates at 0xFF, the
        // pixel above it is pushed down to 0x50, and the corner keeps 0x64.
        val px = IntArray(9) { 0xFF646464.toInt() }.also { it[4] = 0xFFC8C8C8.toInt() }
        val out = CpuImageSharpener.sharpen(Bitmap.createBitmap(px, 3, 3, Bitmap.Config.ARGB_8888))
        assertEquals(0xFFFFFFFF.toInt(), out.getPixel(1, 1))
        assertEquals(0xFF505050.toInt(), out.getPixel(1, 0))
        assertEquals(0xFF646464.toInt(), out.getPixel(0, 0))
    }

    @Test
    fun cpuSharpenRunsOnlyWithoutGpuPastOneToOne() = kotlinx.coroutines.runBlocking {
        val image = mutableStateOf<ImageBitmap?>(ImageBitmap(Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888)))
        val box = mutableStateOf(PackedSize(SharedUtils.packInts(1000, 1000)))
        // CPU sharpening is wanted only when there is no GPU sharpener and the scale is above 1.
        // Scale 1.5 gives true, scale 1 gives false, and passing an AgslImageSharpener gives
        // false.
        assertEquals(true, CpuSharpenWanted(null, FloatHolder(1.5f), image, box)())
        assertEquals(false, CpuSharpenWanted(null, FloatHolder(1f), image, box)())
        assertEquals(false, CpuSharpenWanted(AgslImageSharpener(), FloatHolder(1.5f), image, box)())
        // Running the effect in this blocking scope stores a sharpened copy on the image.
        SharpenEffect(image, mutableStateOf(true), mutableStateOf(null), null)(this)
        assertNotNull(image.value!!.sharpened)
    }

    @Test
    fun graphicsHelpers() {
        assertNotNull(AgslImageSharpener().createEffect(AgslImageSharpener.SHARPEN_AMOUNT))
        // m is the identity with 5 at index 3, and scale doubles the first three diagonal entries.
        // The product is written back into m, so both m[0] and m[3] come out doubled.
        val m = FloatArray(16).also { for (i in 0..3) it[i * 5] = 1f; it[3] = 5f }
        val scale = FloatArray(16).also { for (i in 0..2) it[i * 5] = 2f; it[15] = 1f }
        SharedUtils.multiplyMatrices(m, scale)
        assertEquals(2f to 10f, m[0] to m[3])
        // Fitting 100×50 into 200×200: FILL takes the larger ratio, max(2, 4) = 4, and FIT takes
        // the smaller one, 2.
        assertEquals(4.0, SharedUtils.computeScale(100, 50, 200, 200, ScaleMode.FILL), 0.0)
        assertEquals(2.0, SharedUtils.computeScale(100, 50, 200, 200, ScaleMode.FIT), 0.0)
        val paint = TextPaint().apply { textSize = 20f }
        val metrics = RuntimeShaderEffects.measureBoring("abc", paint, TextDirectionHeuristics.LTR)
        // Builds a single-line boring layout as wide as the measured text, with fallback line
        // spacing enabled by the true argument.
        val layout = RuntimeShaderEffects.createBoringLayout("abc", paint, 100, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, metrics, true, true, null, 0)
        assertEquals(listOf(1, metrics.width, true), listOf(layout.lineCount, layout.getLineWidth(0).toInt(), layout.isFallbackLineSpacingEnabled))
    }
}
