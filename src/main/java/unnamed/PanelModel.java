/*
 * An empty interface with nothing for implementers to provide.
 */
package unnamed;

public interface PanelModel {
}
