package unnamed;

import java.util.List;

public final class HeadingBlock extends ChangelogBlock {
    public HeadingBlock(int level, List parts) {
        super(parts);
    }
}
