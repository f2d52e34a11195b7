/*
 * Robolectric tests compose UI pieces into one shared Composition and inspect the resulting UiNode
 * tree. Content lambdas append to log to show how often they run. Effect lambdas are invoked
 * directly with EffectScope.INSTANCE, checking that disposing the returned Forgettable undoes
 * whatever each one registered. Hosted content is checked to wait for the lifecycle before
 * composing.
 */
package unnamed;

import static org.junit.Assert.*;

import android.text.TextPaint;
import android.view.View;
import android.view.WindowInsets;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TextColorLayoutUiTest {
    final Composition host = new Composition();
    final List<Object> log = new ArrayList<>();

    /**
     * Replaces the host's content and returns its root for lookups.
     */
    UiNode compose(Function2 content) {
        host.setContent(content);
        return host.root;
    }

    @Test
    public void indicatorAndTopBarCompose() {
        ColorScheme scheme = ColorScheme.light();
        UiNode root = compose((c, ch) -> {
            // With the light scheme defaults, the spinner takes onBackground as its colour.
            ImageCardDefaults.INSTANCE.ImageCard(() -> 0.5f, true, EmptyModifier.INSTANCE, 0L, 0L, 0f, (Composer) c, 0);
            Slot title = (c2, ch2) -> log.add("title"), nav = (c2, ch2) -> log.add("nav");
            // title fills two slots and nav fills one; only title runs, and it runs twice.
            new ContentSlot(title, null, nav, title, 64f, null, null, 0, 4).invoke(c, 0);
            return Unit.INSTANCE;
        });
        assertEquals(scheme.onBackground, root.find(n -> "Spinner".equals(n.kind)).get("color"));
        assertEquals(64f, root.find(n -> "TopAppBar".equals(n.kind)).get("height"));
        assertEquals(List.of("title", "title"), log);
    }

    @Test
    public void animatedEntryStoresItsSizeUntilDisposed() {
        TransitionHandle visible = new TransitionHandle();
        visible.add("a");
        ContentTransitionScope store = new ContentTransitionScope();
        ComposableBlock content = new ComposableBlock(1, true, (Function4) (scope, arg, c, ch) -> log.add(arg));
        VisibilityScopeImpl scope = new VisibilityScopeImpl(0x64_0032L);
        // The entry stores the scope's size under its key in targetSizeMap.
        compose((c, ch) -> new ComposeBlockLambda(visible, "a", store, content).invoke(scope, c, 0));
        // Recomposing runs the content again, which is why log holds two entries.
        host.recomposeAll();
        assertEquals(0x64_0032L, store.targetSizeMap.get("a"));
        assertEquals(List.of("a", "a"), log);
        // Disposing removes the key from both the visible set and the size map.
        host.dispose();
        assertTrue(visible.isEmpty() && store.targetSizeMap.isEmpty());
    }

    @Test
    public void effectsRegisterAndUndo() {
        NodeRegistry registry = new NodeRegistry(), child = new NodeRegistry();
        RegistryEntry entry = new RegistryEntry();
        // Each handle's dispose removes exactly what its invoke added.
        Forgettable h3 = (Forgettable) new ProcessingLambda(registry, child, (byte) 3).invoke(EffectScope.INSTANCE);
        Forgettable h5 = (Forgettable) new ProcessingLambda(registry, entry, (byte) 5).invoke(EffectScope.INSTANCE);
        assertEquals(List.of(child), registry.children);
        assertEquals(List.of(entry), registry.entries);
        h3.dispose();
        h5.dispose();
        assertTrue(registry.children.isEmpty() && registry.entries.isEmpty());
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
        // The observer is counted while the scope is active; cancelling the scope drops the count
        // to 0.
        new ProcessingLambda(scope, registry, (byte) 2).invoke(EffectScope.INSTANCE);
        assertEquals(1, registry.activeObservers);
        CoroutineScopeKt.cancel(scope, null);
        assertEquals(0, registry.activeObservers);
        DeltaAccumulator acc = new DeltaAccumulator();
        acc.pendingDelta = 12.5f;
        new ProcessingLambda(acc, (Function1) d -> acc.pendingDelta += (Float) d, (byte) 6).invoke(1000L);
        assertEquals(12.5f, acc.pendingDelta, 0f);
        View view = new View(RuntimeEnvironment.getApplication());
        InsetsHolder holder = new InsetsHolder();
        // The same holder is attached to one view twice. Dispatched insets reach the holder, and
        // disposing both handles returns attachCount to 0.
        Forgettable first = (Forgettable) new ProcessingLambda(holder, view, (byte) 7).invoke(EffectScope.INSTANCE);
        Forgettable second = (Forgettable) new ProcessingLambda(holder, view, (byte) 7).invoke(EffectScope.INSTANCE);
        WindowInsets insets = new WindowInsets.Builder().build();
        view.dispatchApplyWindowInsets(insets);
        assertSame(insets, holder.insets);
        first.dispose();
        second.dispose();
        assertEquals(0, holder.attachCount);
    }

    @Test
    public void hostedCompositionWaitsForCreated() {
        Coroutines lifecycle = new Coroutines();
        HostedComposition hosted = new HostedComposition(host);
        ComposableBlock content = new ComposableBlock(7, true, (Function2) (c, ch) -> log.add("composed"));
        // Nothing composes before the lifecycle reaches CREATED. After the state change, the
        // second call leaves two entries in log.
        new ProcessingLambda(hosted, content, (byte) 8).invoke(new OwnerSet(() -> lifecycle));
        assertTrue(log.isEmpty());
        lifecycle.setCurrentState(LifecycleState.CREATED);
        new ProcessingLambda(hosted, content, (byte) 8).invoke(new OwnerSet(() -> lifecycle));
        assertEquals(List.of("composed", "composed"), log);
        TextPaint paint = new TextPaint();
        // 0.5 sets alpha to 128 (0.5 × 255, rounded). NaN leaves the alpha unchanged.
        SharedUtils.setTextAlpha(paint, 0.5f);
        SharedUtils.setTextAlpha(paint, Float.NaN);
        assertEquals(128, paint.getAlpha());
    }
}
