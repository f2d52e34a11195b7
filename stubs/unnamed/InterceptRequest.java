// Stands in for androidx.compose.ui.input.pointer.RequestDisallowInterceptTouchEvent.
package unnamed;

public final class InterceptRequest {
}
