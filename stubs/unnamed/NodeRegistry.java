// Stands in for a registry that effects add themselves to and remove themselves from.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class NodeRegistry {
    public final List<Object> children = new ArrayList<>();
    public final List<Object> entries = new ArrayList<>();
    public final List<Object> items = new ArrayList<>();
    public int activeObservers;
}
