// Stands in for androidx.compose.ui.text.style.TextGeometricTransform (never built here).
package unnamed;

public final class GeometricTransformSpec {
}
