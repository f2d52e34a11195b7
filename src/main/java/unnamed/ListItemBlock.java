/*
 * A changelog block whose parts are drawn as a bulleted list item.
 */
package unnamed;

import java.util.List;

public final class ListItemBlock extends ChangelogBlock {
    public ListItemBlock(List parts) {
        super(parts);
    }
}
