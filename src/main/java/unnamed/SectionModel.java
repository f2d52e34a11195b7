/*
 * An empty interface that RenderSupport.SectionView takes as its model.
 */
package unnamed;

public interface SectionModel {
}
