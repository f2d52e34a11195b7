// Stands in for WindowInsetsHolder: the insets listener and how many compositions use it.
package unnamed;

import android.view.WindowInsets;

public final class InsetsHolder {
    public final InsetsListener listener = new InsetsListener(this);
    public int attachCount;
    public WindowInsets insets;
}
