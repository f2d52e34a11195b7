package unnamed;

import java.util.List;

/**
 * Base of changelog blocks, each holding its list of inline parts.
 */
public abstract class ChangelogBlock {
    public final List parts;

    protected ChangelogBlock(List parts) {
        this.parts = parts;
    }
}
