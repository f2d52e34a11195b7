// Stands in for the SDK level read R8 kept.
package unnamed;

import android.os.Build;

public final class SdkInfo {
    public static final int level = Build.VERSION.SDK_INT;
}
