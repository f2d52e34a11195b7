// Stands in for the stdlib's Intrinsics.areEqual and the animation library's vector copy.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CommonUtils {
    public static boolean areEqual(Object a, Object b) {
        return Intrinsics.areEqual(a, b);
    }

    public static MotionVector copyVector(MotionVector v) {
        MotionVector copy = v.newVector();
        for (int i = 0; i < v.getSize(); i++) {
            copy.set(v.get(i), i);
        }
        return copy;
    }
}
