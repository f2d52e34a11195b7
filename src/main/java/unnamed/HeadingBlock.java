/*
 * A changelog heading: its inline parts plus the level that sets its size.
 */
package unnamed;

import java.util.List;

public final class HeadingBlock extends ChangelogBlock {
    public final int level;

    public HeadingBlock(int level, List parts) {
        super(parts);
        this.level = level;
    }
}
