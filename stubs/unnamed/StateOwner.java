// Stands in for the animation library's owner of a running animation (a type marker only).
package unnamed;

public interface StateOwner {
}
