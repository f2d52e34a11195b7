// Stand-in for WindowInsets.systemBars: the status bar on top and the navigation bar at the bottom, from the system dimensions.
package unnamed;

import android.content.res.Resources;

public final class SystemBars {
    public static PaddingInsets insets() {
        return new FixedInsets(0, dimension("status_bar_height"), 0, dimension("navigation_bar_height"));
    }

    private static int dimension(String name) {
        Resources resources = Resources.getSystem();
        int id = resources.getIdentifier(name, "dimen", "android");
        return id == 0 ? 0 : resources.getDimensionPixelSize(id);
    }
}
