/*
 * Declares one method through which an implementor hands out its Coroutines lifecycle object.
 */
package unnamed;

public interface HasLifecycle {
   Coroutines getLifecycle();
}
