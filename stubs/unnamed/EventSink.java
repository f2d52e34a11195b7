// Stands in for pointerInteropFilter's PointerInputFilter (held by the handler, never called).
package unnamed;

public final class EventSink {
    public EventSink(TouchHandler handler) {
    }
}
