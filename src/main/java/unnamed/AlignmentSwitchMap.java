/*
 * Lookup table from the ordinal of each android.text.Layout.Alignment value to a switch case
 * number, where ALIGN_CENTER maps to 1 and every other alignment stays 0.
 */
package unnamed;

import android.text.Layout;

public abstract class AlignmentSwitchMap {
    public static final int[] $SwitchMap$android$text$Layout$Alignment;

    static {
        int[] iArr = new int[Layout.Alignment.values().length];
        // The catch keeps class setup from failing if the running platform's enum lacks
        // ALIGN_CENTER; that entry then stays 0.
        try {
            iArr[Layout.Alignment.ALIGN_CENTER.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$android$text$Layout$Alignment = iArr;
    }
}
