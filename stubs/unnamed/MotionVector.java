// Stands in for the animation library's AnimationVector (the real one is sealed).
package unnamed;

public abstract class MotionVector {
    public abstract float get(int index);

    public abstract int getSize();

    public abstract MotionVector newVector();

    public abstract void reset();

    public abstract void set(float value, int index);
}
