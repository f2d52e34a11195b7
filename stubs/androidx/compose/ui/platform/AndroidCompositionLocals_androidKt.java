// Stand-in for LocalContext of the Android Compose UI (field renamed by R8).
package androidx.compose.ui.platform;

import unnamed.LocalKey;
import unnamed.ThrowingDefault;

public final class AndroidCompositionLocals_androidKt {
    public static final LocalKey b = new LocalKey(new ThrowingDefault("LocalContext"), (byte) 1);
}
