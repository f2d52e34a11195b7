// Stand-in for a Compose composition host: composes a content lambda, keeps the group tree and runs effects.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class Composition implements CompositionHandle {
    public final UiNode root = new UiNode("Root");
    public final CoroutineScope effectScope;
    final Composer composer = new Composer(this);
    final Composer.Group rootGroup = new Composer.Group(0, Composer.ROOT, null);
    final ArrayList<Runnable> pending = new ArrayList<>();
    Function2 content;

    public Composition(ProvidedValue... locals) {
        effectScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getUnconfined()).plus(new HostFrameClock()));
        rootGroup.node = root;
        rootGroup.locals = (LocalValueMap) SharedUtils.mergeProvidedValues(locals, LocalMap.EMPTY, LocalMap.EMPTY);
    }

    @Override
    public void setContent(Function2 content) {
        this.content = content;
        compose(false);
    }

    public void recompose() {
        compose(false);
    }

    public void recomposeAll() {
        compose(true);
    }

    public void recompose(RecomposeScope scope) {
        if (scope.block != null && scope.owner == this) {
            // Recomposes the scope at once on the calling thread, while in Compose invalidating a
            // scope only schedules recomposition through the Recomposer.
            composer.runScope(scope);
            runPending();
        }
    }

    private void compose(boolean force) {
        if (content != null) {
            composer.runRoot(rootGroup, content, force);
            runPending();
        }
    }

    public List<RecomposeScope> scopes() {
        ArrayList<RecomposeScope> out = new ArrayList<>();
        collectScopes(rootGroup, out);
        return out;
    }

    private static void collectScopes(Composer.Group g, List<RecomposeScope> out) {
        if (g.scope != null) {
            out.add(g.scope);
        }
        for (Composer.Group c : g.children) {
            collectScopes(c, out);
        }
    }

    public void dispose() {
        dispose(rootGroup);
        rootGroup.children.clear();
        rootGroup.slots.clear();
        rootGroup.keys.clear();
        rootGroup.composed = false;
        root.children.clear();
        CoroutineScopeKt.cancel(effectScope, null);
    }

    void dispose(Composer.Group g) {
        for (Composer.Group c : g.children) {
            dispose(c);
        }
        for (Object v : g.slots) {
            if (v instanceof Forgettable) {
                ((Forgettable) v).dispose();
            }
        }
        if (g.scope != null) {
            g.scope.block = null;
        }
    }

    private void runPending() {
        while (!pending.isEmpty()) {
            pending.remove(0).run();
        }
    }
}
