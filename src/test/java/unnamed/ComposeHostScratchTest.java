package unnamed;

import java.util.*;
import kotlin.Unit;
import kotlin.jvm.functions.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ComposeHostScratchTest {
    @Test
    public void scratch() throws Exception {
        Composition host = new Composition();
        FloatHolder alpha = new FloatHolder(1f);
        int[] key = {0};
        List<String> log = new ArrayList<>();
        host.setContent((c, ch) -> {
            Composer composer = (Composer) c;
            KotlinHelpers.launchedEffect(composer, (Function2) new PlaceholderPulse(alpha), key[0]);
            MiscUtils.attachEffect(key[0], (Function1) scope -> { log.add("start" + key[0]); int k = key[0]; return (Forgettable) () -> log.add("stop" + k); }, composer);
            return Unit.INSTANCE;
        });
        Thread.sleep(300);
        System.out.println("alpha " + alpha.getValue());
        float a1 = alpha.getValue();
        key[0] = 1;
        host.recomposeAll();
        Thread.sleep(100);
        System.out.println("alpha2 " + alpha.getValue() + " log " + log);
        host.dispose();
        Thread.sleep(100);
        float a2 = alpha.getValue();
        Thread.sleep(200);
        System.out.println("after dispose same: " + (a2 == alpha.getValue()) + " log " + log);
        System.out.println(host.root.dump());
    }
}
