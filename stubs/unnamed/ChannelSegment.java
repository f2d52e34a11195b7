// Stand-in for a kotlinx channel segment: one link in the channel's segment list.
package unnamed;

public final class ChannelSegment {
    public final long id;
    public final ChannelSegment prev;
    public final Channel g;

    public ChannelSegment(long id, ChannelSegment prev, Channel g, int pointers) {
        this.id = id;
        this.prev = prev;
        this.g = g;
    }
}
