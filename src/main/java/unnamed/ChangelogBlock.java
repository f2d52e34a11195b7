package unnamed;

import java.util.List;

public interface ChangelogBlock {
    List getParts();
}
