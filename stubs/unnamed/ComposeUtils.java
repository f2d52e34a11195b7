// Stand-in for LaunchedEffect under other names, rememberCoroutineScope's scope and Crossfade.
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class ComposeUtils {
    public static void launchedEffect(Composer composer, Function2 block, Object key) {
        KotlinHelpers.launchedEffect(composer, block, key);
    }

    public static CoroutineScope createParentScope(Composer composer) {
        CoroutineContext context = composer.effectScope().getCoroutineContext();
        Job parent = JobKt.getJob(context);
        return CoroutineScopeKt.CoroutineScope(context.plus(JobKt.Job(parent)));
    }

    public static void crossfade(Object target, Modifier modifier, Object animationSpec, String label, ComposableBlock content, Composer composer, int changed) {
        UiNode node = Nodes.open(composer, -310290901, "Crossfade", modifier, null);
        node.props.put("target", target);
        composer.startReplaceGroup(java.util.Objects.hashCode(target));
        // Composes only the current target, ignoring animationSpec and label; Compose's Crossfade
        // keeps the outgoing content composed while it fades out.
        content.invoke(target, composer, 0);
        composer.end(false);
        Nodes.close(composer);
    }
}
