// Stands in for pointerInteropFilter's PointerInputFilter: hands each MotionEvent to the handler's listener.
package unnamed;

import android.view.MotionEvent;

public final class EventSink {
    public final TouchHandler handler;

    public EventSink(TouchHandler handler) {
        this.handler = handler;
    }

    /** True when the listener consumed the event. */
    public boolean dispatch(MotionEvent event) {
        return Boolean.TRUE.equals(handler.getListener().invoke(event));
    }
}
