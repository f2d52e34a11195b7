/*
 * An empty interface that RowUi.RowView takes as its model.
 */
package unnamed;

public interface RowModel {
}
