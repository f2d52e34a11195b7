/*
 * An empty marker interface; TileUi.TileView accepts any implementation as its model.
 */
package unnamed;

public interface TileModel {
}
