// Stands in for androidx.compose.foundation.layout.WindowInsets (sides in pixels).
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public interface PaddingInsets {
    int getLeft(Density density, LayoutDirection direction);

    int getTop(Density density);

    int getRight(Density density, LayoutDirection direction);

    int getBottom(Density density);
}
