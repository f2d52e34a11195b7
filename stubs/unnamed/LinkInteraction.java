// Stands in for a link's interaction tracker.
package unnamed;

public final class LinkInteraction {
    public final FlagState state = new FlagState();
}
