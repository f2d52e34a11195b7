// Stand-in for the sequence builder scope (the real SequenceScope is an abstract class, so not implementable).
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public interface IterationScope {
    void yield(Object value, Continuation frame);

    // Seen from Kotlin as `suspend fun yieldValue(v): Any?`.
    default Object yieldValue(Object value, Continuation frame) {
        this.yield(value, frame);
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }
}
