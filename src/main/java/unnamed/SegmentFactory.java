/*
 * Exposes ChannelSupport.createSegment as a two-argument function reference held in
 * CREATE_SEGMENT. invoke builds a ChannelSegment with the given long id, linked to the previous
 * segment and sharing its g field.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SegmentFactory extends FunctionReferenceImpl implements Function2 {
   public static final SegmentFactory CREATE_SEGMENT = new SegmentFactory(2, ChannelSupport.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

   public SegmentFactory(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object id, Object previous) {
      long segmentId = ((Number)id).longValue();
      ChannelSegment previousSegment = (ChannelSegment)previous;
      ChannelSegment sentinel = ChannelSupport.SENTINEL_SEGMENT;
      // Objects.requireNonNull throws NullPointerException when previous.g is null, and a null
      // previous fails on the field read.
      return new ChannelSegment(segmentId, previousSegment, Objects.requireNonNull(previousSegment.g), 0);
   }
}
