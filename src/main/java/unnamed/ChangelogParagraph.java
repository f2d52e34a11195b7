package unnamed;

import java.util.List;

public final class ChangelogParagraph implements ChangelogBlock {
    public final List parts;

    public ChangelogParagraph(List parts) {
        this.parts = parts;
    }

    @Override
    public List getParts() {
        return parts;
    }
}
