// Stands in for material3 PullToRefreshState (how far the pull has gone, 0 at rest, 1 at the threshold).
package unnamed;

public interface PullToRefreshState {
    float getDistanceFraction();
}
