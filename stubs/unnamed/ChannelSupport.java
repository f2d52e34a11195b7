// Stand-in for the kotlinx channels file class: the sentinel segment that heads every list.
package unnamed;

public final class ChannelSupport {
    public static final ChannelSegment SENTINEL_SEGMENT = new ChannelSegment(-1, null, null, 0);
}
