/*
 * Pointer handler state: an EventSink bound to this object, an active flag, an InterceptRequest,
 * and a touch callback that getListener requires to be set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class TouchHandler implements PointerHandler {

    public final Function1 getListener() {
        TouchCallback touchCallback = this.touchListener;
        if (touchCallback == null) {
            ScopeUtils.reportMissing("onTouchEvent");
            throw null;
        }
        return touchCallback;
    }

    public final EventSink eventSink = new EventSink(this);

    public boolean active;

    public InterceptRequest facade;

    public TouchCallback touchListener;
}
