/*
 * Supplies a list of items through getItems; the element type is not stated.
 */
package unnamed;

import java.util.List;

public interface ItemProvider {
    List getItems();
}
