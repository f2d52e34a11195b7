/*
 * Shows the image at imageUrl in a scaffold, with helpers that bound zoom and pan. Across
 * recompositions SharpenedImage remembers a coroutine scope, the bitmap, the container size, a
 * base scale, a pan offset, the last tap and a zoom step. It also remembers an optional AGSL
 * sharpener, a derived state from CpuSharpenWanted and an error slot. The bitmap, zoom step and
 * error slots are recreated when imageUrl changes. One effect loads the bitmap, and another, keyed
 * on URL, bitmap and the derived flag, runs the sharpen work. calculateScale and calculateOffset
 * clamp zoom and pan for the content code.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.newsrssreader.ui.photo.AgslImageSharpener;
import com.newsrssreader.ui.photo.GpuImageSharpener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public abstract class ImageSharpenUtils {
    /**
     * maxScale is the last entry, 4.0, read once in the static block. If the array has no entries,
     * Preconditions.fail is called instead.
     */
    public static final float[] scaleFactors = new float[]{1.0f, 2.0f, 4.0f};
    public static final float maxScale;

    static {
        float[] factors = scaleFactors;
        float last = 0.0f;
        if (factors.length != 0) {
            last = factors[factors.length - 1];
        } else {
            Preconditions.fail("Array is empty.");
        }
        maxScale = last;
    }

    public static final void SharpenedImage(String imageUrl, Function0 onDismiss, Modifier modifier,
                                             Composer composer, int changed) {
        ContextKeys statePolicy = ContextKeys.NEVER_EQUAL;
        composer.startRestartGroup(591708829);
        // The modifier argument is only kept when composition is skipped; otherwise the default modifier is used.
        int dirty = changed | (composer.changed(imageUrl) ? 4 : 2) | (composer.changedInstance(onDismiss) ? 32 : 16) | 0x180;
        Modifier resultModifier;
        // 146 is 2|16|128: imageUrl unchanged (2), onDismiss unchanged (16), the forced bit 128
        // set, and bit 0 of changed clear.
        if ((dirty & 0x93) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            resultModifier = modifier;
        } else {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            Object scopeValue = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // rememberedValue returns EMPTY on first composition. Slots are read in this fixed
            // order, so reordering or adding remember blocks changes which slot each one reads.
            if (scopeValue == empty) {
                CoroutineScope newScope = ComposeUtils.createParentScope(composer);
                ScopeHolder holder = new ScopeHolder(newScope);
                composer.updateRememberedValue(holder);
                scopeValue = holder;
            }
            CoroutineScope scope = ((ScopeHolder) scopeValue).scope;
            int urlDirty = dirty & 0xe;
            // urlDirty is 4 only when composer.changed(imageUrl) was true. A new URL sets
            // urlChanged to 1, so the image, zoom step and error states are recreated rather than
            // reused.
            int urlChanged = urlDirty == 4 ? 1 : 0;
            Object imageValue = composer.rememberedValue();
            if (urlChanged != 0 || imageValue == empty) {
                imageValue = SnapshotState.mutableStateOf(null, statePolicy);
                composer.updateRememberedValue(imageValue);
            }
            MutableState imageBitmapState = (MutableState) imageValue;
            // The load effect is rebuilt when the image state object, the context or the URL
            // changes, so it captures the current ones.
            boolean loadChanged = composer.changed(imageBitmapState) | composer.changedInstance(context) | urlDirty == 4;
            Object loadEffect = composer.rememberedValue();
            if (loadChanged || loadEffect == empty) {
                loadEffect = new ImageLoadEffect(context, imageUrl, imageBitmapState, null);
                composer.updateRememberedValue(loadEffect);
            }
            // imageUrl is passed as this effect's key.
            ComposeUtils.launchedEffect(composer, (Function2) loadEffect, imageUrl);
            Object sizeValue = composer.rememberedValue();
            if (sizeValue == empty) {
                sizeValue = SnapshotState.mutableStateOf(new PackedSize(0L), statePolicy);
                composer.updateRememberedValue(sizeValue);
            }
            MutableState containerSizeState = (MutableState) sizeValue;
            Object baseScaleValue = composer.rememberedValue();
            if (baseScaleValue == empty) {
                baseScaleValue = new FloatHolder(1.0f);
                composer.updateRememberedValue(baseScaleValue);
            }
            FloatHolder baseScaleRef = (FloatHolder) baseScaleValue;
            Object offsetValue = composer.rememberedValue();
            if (offsetValue == empty) {
                offsetValue = SnapshotState.mutableStateOf(new OffsetValue(0L), statePolicy);
                composer.updateRememberedValue(offsetValue);
            }
            MutableState offsetState = (MutableState) offsetValue;
            Object lastTapValue = composer.rememberedValue();
            if (lastTapValue == empty) {
                lastTapValue = SnapshotState.mutableStateOf(null, statePolicy);
                composer.updateRememberedValue(lastTapValue);
            }
            MutableState lastTapState = (MutableState) lastTapValue;
            Object zoomStepValue = composer.rememberedValue();
            if (urlChanged != 0 || zoomStepValue == empty) {
                zoomStepValue = SnapshotState.mutableStateOf(0, statePolicy);
                composer.updateRememberedValue(zoomStepValue);
            }
            MutableState zoomStep = (MutableState) zoomStepValue;
            Object sharpenerValue = composer.rememberedValue();
            // The sharpener is created once and only when SDK_INT is 33 or higher. A throwable
            // during construction, or an older version, remembers null, so code using it must
            // handle a missing sharpener.
            if (sharpenerValue == empty) {
                if (Build.VERSION.SDK_INT >= 33) {
                    try {
                        sharpenerValue = new AgslImageSharpener();
                    } catch (Throwable th2) {
                        sharpenerValue = null;
                    }
                } else {
                    sharpenerValue = null;
                }
                composer.updateRememberedValue(sharpenerValue);
            }
            GpuImageSharpener sharpener = (GpuImageSharpener) sharpenerValue;
            Object sharpeningValue = composer.rememberedValue();
            if (sharpeningValue == empty) {
                // Created once. Being a derived state, it recomputes from the snapshot states
                // CpuSharpenWanted reads, without being rebuilt.
                sharpeningValue = DerivedStates.derivedStateOf(new CpuSharpenWanted(sharpener, baseScaleRef, imageBitmapState, containerSizeState));
                composer.updateRememberedValue(sharpeningValue);
            }
            State isSharpeningState = (State) sharpeningValue;
            Object errorValue = composer.rememberedValue();
            if (urlChanged != 0 || errorValue == empty) {
                errorValue = SnapshotState.mutableStateOf(null, statePolicy);
                composer.updateRememberedValue(errorValue);
            }
            MutableState errorState = (MutableState) errorValue;
            ImageBitmap image = (ImageBitmap) imageBitmapState.getValue();
            Boolean isSharpening = (Boolean) isSharpeningState.getValue();
            // Reading both values in composition above makes this function recompose when they
            // change. The effect then restarts whenever the URL, the bitmap or the derived flag
            // differs.
            boolean sharpenChanged = composer.changed(imageBitmapState) | composer.changed(errorState);
            Object sharpenEffect = composer.rememberedValue();
            if (sharpenChanged || sharpenEffect == empty) {
                sharpenEffect = new SharpenEffect(imageBitmapState, isSharpeningState, errorState, null);
                composer.updateRememberedValue(sharpenEffect);
            }
            KotlinHelpers.launchedEffectThreeKeys(imageUrl, image, isSharpening, (Function2) sharpenEffect, composer);
            long containerColor = ColorDefaults.DEFAULT;
            ComposableBlock topBar = ScopeUtils.composableLambda(-1582423711, new SharpenedImageTopBar(onDismiss, scope, context, imageUrl), composer);
            ComposableBlock content = ScopeUtils.composableLambda(1993741228, new SharpenedImageContent(containerSizeState, sharpener, imageBitmapState, zoomStep, scope, isSharpeningState, errorState, baseScaleRef, offsetState, lastTapState), composer);
            resultModifier = EmptyModifier.INSTANCE;
            ScreenLayouts.scaffold(resultModifier, topBar, null, null, null, 0, containerColor, 0L, null, content, composer, 806879286, 444);
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SharpenedImageRestarter(imageUrl, onDismiss, resultModifier, changed);
        }
    }

    /**
     * displaySize holds width in the high 32 bits and height in the low 32 bits. Each pan axis is
     * clamped to [size × (1 − scale), 0]. For example, width 1000 and scale 2 give a minimum of
     * −1000, so x = −1500 becomes −1000 and x = 50 becomes 0. With scale at most 1 the minimum is
     * raised to 0, pinning the pan at 0. A non-positive width or height returns 0.
     */
    public static final long calculateOffset(float scale, long offset, long displaySize) {
        int displayWidth = (int) (displaySize >> 32);
        if (displayWidth > 0) {
            int displayHeight = (int) (displaySize & 4294967295L);
            if (displayHeight > 0) {
                float minPanX = displayWidth * (1.0f - scale);
                float minPanY = displayHeight * (1.0f - scale);

                if (minPanX > 0.0f) {
                    minPanX = 0.0f;
                }
                if (minPanY > 0.0f) {
                    minPanY = 0.0f;
                }

                float panX = MathUtils.coerceIn(OffsetValue.getX(offset), minPanX, 0.0f);
                float panY = MathUtils.coerceIn(OffsetValue.getY(offset), minPanY, 0.0f);
                return FloatPacking.pack(panX, panY);
            }
        }
        return 0L;
    }

    /**
     * The fit scale is the smaller of the container-to-bitmap ratios. Its inverse, the zoom at
     * which one bitmap pixel fills one container pixel, is clamped to [1, maxScale]. For example,
     * a 4000×3000 bitmap in 1000×1000 fits at 0.25 and returns 4.0. With no bitmap, an unmeasured
     * container or a non-positive fit scale, maxScale is returned.
     */
    public static final float calculateScale(MutableState imageState, MutableState containerSize) {
        ImageBitmap image = (ImageBitmap) imageState.getValue();
        long size = ((PackedSize) containerSize.getValue()).packedValue;
        float limit = ImageSharpenUtils.maxScale;
        if (image != null) {
            int containerWidth = (int) (size >> 32);
            if (containerWidth > 0) {
                int containerHeight = (int) (4294967295L & size);
                if (containerHeight > 0) {
                    Bitmap bitmap = image.bitmap;
                    float scale = Math.min((float) containerWidth / bitmap.getWidth(), (float) containerHeight / bitmap.getHeight());
                    if (!(scale <= 0.0f)) {
                        return MathUtils.coerceIn(1.0f / scale, 1.0f, limit);
                    }
                }
            }
        }
        return limit;
    }
}
