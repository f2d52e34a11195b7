/*
 * Two-component float vector for animation, where index 0 reads and writes v1 and index 1 reads
 * and writes v2. Any other index reads as 0 and is ignored on write, and getSize always reports 2.
 */
package unnamed;

public final class AnimationVector2D extends AnimationVectorBase {
    public float v1;
    public float v2;

    public AnimationVector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public final float get(int index) {
        if (index == 0) {
            return this.v1;
        }
        if (index != 1) {
            return 0.0f;
        }
        return this.v2;
    }

    @Override
    public final int getSize() {
        return 2;
    }

    @Override
    public final AnimationVectorBase newVector() {
        // Returns a fresh vector with both components zero, not a copy of this vector's values.
        return new AnimationVector2D(0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override
    public final void set(float value, int index) {
        if (index == 0) {
            this.v1 = value;
        } else if (index == 1) {
            this.v2 = value;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof AnimationVector2D) {
            AnimationVector2D v = (AnimationVector2D) other;
            // Both components must match under float ==.
            return v.v1 == this.v1 && v.v2 == this.v2;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(v1) + hash(v2); for example, v1 = 0f and v2 = 0f give 0 + 0 * 31 =
        // 0.
        return Float.hashCode(this.v2) + (Float.hashCode(this.v1) * 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
