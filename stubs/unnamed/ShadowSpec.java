// Stands in for androidx.compose.ui.graphics.Shadow.
package unnamed;

public final class ShadowSpec {
}
