// Stands in for the animation library's AnimationVector, under the name AnimationVector2D extends.
package unnamed;

public abstract class AnimationVectorBase extends MotionVector {
    @Override
    public abstract AnimationVectorBase newVector();
}
