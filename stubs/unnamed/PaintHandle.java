// Stands in for the paint target of a text-style update (a marker).
package unnamed;

public interface PaintHandle {
}
