// Stands in for AnimatedContent's currentlyVisible list (a SnapshotStateList of target states).
package unnamed;

import java.util.ArrayList;

public final class TransitionHandle extends ArrayList<Object> {
}
