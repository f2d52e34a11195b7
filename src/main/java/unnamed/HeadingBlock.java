package unnamed;

import java.util.List;

public final class HeadingBlock implements ChangelogBlock {
    public final int level;
    public final List parts;

    public HeadingBlock(int level, List parts) {
        this.level = level;
        this.parts = parts;
    }

    @Override
    public List getParts() {
        return parts;
    }
}
