// Stand-in for androidx.compose.runtime.updateChangedFlags (identity: no slot is reported as certainly changed).
package unnamed;

public final class ChangeFlags {
    public static int updateChangedFlags(int flags) {
        return flags;
    }

    public static int key(int flags) {
        return updateChangedFlags(flags);
    }
}
