// Stands in for ViewCompat.setWindowInsetsAnimationCallback (a no-op before API 30).
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsetsAnimation;

public final class ViewAnimations {
    public static void setAnimationCallback(View view, WindowInsetsAnimation.Callback callback) {
        // Below API 30 nothing happens; ViewCompat emulates.
        if (Build.VERSION.SDK_INT >= 30) {
            view.setWindowInsetsAnimationCallback(callback);
        }
    }
}
