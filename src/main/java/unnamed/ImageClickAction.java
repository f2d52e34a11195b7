package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * A click on the header image hands the image's URL to the link callback.
 */
public final class ImageClickAction extends Lambda implements Function0 {
    public final Function1 onLinkClick;
    public final ItemRef itemRef;

    public ImageClickAction(Function1 onLinkClick, ItemRef itemRef) {
        super(0);
        this.onLinkClick = onLinkClick;
        this.itemRef = itemRef;
    }

    @Override
    public final Object invoke() {
        return onLinkClick.invoke(itemRef.imageUrl);
    }
}
