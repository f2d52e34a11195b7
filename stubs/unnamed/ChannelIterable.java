// Stand-in for the kotlinx channel's send/receive surface under its compiled names.
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public interface ChannelIterable extends Iterable {
    Object select(Continuation continuation, Object element);

    Object awaitInternal(SuspendLambda continuation);

    Object offerValue(Object element);

    Object getResult();
}
