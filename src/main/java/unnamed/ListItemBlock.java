package unnamed;

import java.util.List;

public final class ListItemBlock implements ChangelogBlock {
    public final List parts;

    public ListItemBlock(List parts) {
        this.parts = parts;
    }

    @Override
    public List getParts() {
        return parts;
    }
}
