package unnamed;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A feed row's click: the shown ids become the reading order, then the article is opened.
 * Kinds 0 and 1 are the two LazyListItemLambda variants.
 */
public final class ArticleClickAction implements Function0 {
   public final List ids;
   public final ItemRef article;
   public final Function1 onOpen;

   public ArticleClickAction(List ids, ItemRef article, Function1 onOpen, byte kind) {
      this.ids = ids;
      this.article = article;
      this.onOpen = onOpen;
   }

   @Override
   public final Object invoke() {
      ItemOrder.replace(this.ids);
      this.onOpen.invoke(this.article);
      return Unit.INSTANCE;
   }
}
