/*
 * Renders one row of a lazy article list. invoke receives the item scope, the row index, the
 * composer and a changed bit mask, and either takes the composer.L() branch or draws the row. A
 * row is a divider for every index above zero, followed by ArticleItem for items.get(index), with
 * a click action remembered through the composer and rebuilt only when ids, the article or onOpen
 * reports a change. The two variant branches run the same steps and differ only in their group
 * keys and the variant byte handed to ArticleClickAction.
 */
package unnamed;

import java.util.List;
import java.util.Set;
import androidx.compose.runtime.State;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

public final class LazyListItemLambda extends Lambda implements Function4 {
   public final Function1 onOpen;
   /**
    * A value of 0 selects the first branch of invoke, and any other value selects the second.
    */
   public final byte variant;
   public final List ids;
   public final Set newIds;
   public final List items;
   public final State bookmarkedIdsState;

   public LazyListItemLambda(List items, List ids, Function1 onOpen, Set newIds, State bookmarkedIdsState, byte variant) {
      super(4);
      this.variant = variant;
      this.items = items;
      this.ids = ids;
      this.onOpen = onOpen;
      this.newIds = newIds;
      this.bookmarkedIdsState = bookmarkedIdsState;
   }

   @Override
   public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
      switch (this.variant) {
         case 0: {
            ItemScope itemScope = (ItemScope)scopeArg;
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            int dirty;
            // When bits 2 and 4 of changed are both clear, the scope's bits come from composer.f:
            // 4 if it returns true, else 2. Otherwise changed is kept as it is.
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }

            // Mask 147 checks bits 1, 2, 16 and 128. For example, changed 128 with f and d both
            // false gives dirty 128|2|16 = 146, so composer.x() decides; changed 0 gives 18, so
            // the row is always built.
            if ((dirty & 147) == 146 && composer.x()) {
               composer.L();
            } else {
               ItemRef article = (ItemRef)this.items.get(index);
               composer.R(-312785621);
               // Every item after the first is preceded by a separator.
               if (index > 0) {
                  composer.R(-312792163);
                  SharedUtils.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                  composer.p(false);
               } else {
                  composer.R(-312720088);
                  composer.p(false);
               }

               // The single | keeps all three composer calls running even after one of them
               // returns true.
               boolean invalid = composer.h(this.ids) | composer.h(article) | composer.f(this.onOpen);
               Object onClick = composer.G();
               if (invalid || onClick == ComposerConstants.EMPTY) {
                  onClick = new ArticleClickAction(this.ids, article, this.onOpen, (byte)0);
                  composer.b0(onClick);
               }

               // The new and bookmarked flags are looked up by article.id, and the bookmarked set is
               // read from state on each composition.
               ArticleItemKt.ArticleItem(article, androidx.compose.foundation.a.e(EmptyModifier.INSTANCE, (Function0)onClick), this.newIds.contains(article.id), ((Set)this.bookmarkedIdsState.getValue()).contains(article.id), composer, 8, 0);
               composer.p(false);
            }

            return Unit.INSTANCE;
         }
         // Reached for every variant except 0. Only the group keys and ArticleClickAction's
         // variant byte 1 differ from the branch above.
         default: {
            ItemScope itemScope = (ItemScope)scopeArg;
            int index = ((Number)indexArg).intValue();
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            int dirty;
            if ((changed & 6) == 0) {
               dirty = changed | (composer.f(itemScope) ? 4 : 2);
            } else {
               dirty = changed;
            }

            if ((changed & 48) == 0) {
               dirty |= composer.d(index) ? 32 : 16;
            }

            if ((dirty & 147) == 146 && composer.x()) {
               composer.L();
            } else {
               // index must lie within items, since get throws otherwise.
               ItemRef article = (ItemRef)this.items.get(index);
               composer.R(-1751939425);
               if (index > 0) {
                  composer.R(-1751940263);
                  SharedUtils.HorizontalDivider(null, 0.0F, 0L, composer, 0, 7);
                  composer.p(false);
               } else {
                  composer.R(-1751868188);
                  composer.p(false);
               }

               boolean invalid = composer.h(this.ids) | composer.h(article) | composer.f(this.onOpen);
               Object onClick = composer.G();
               if (invalid || onClick == ComposerConstants.EMPTY) {
                  onClick = new ArticleClickAction(this.ids, article, this.onOpen, (byte)1);
                  composer.b0(onClick);
               }

               ArticleItemKt.ArticleItem(article, androidx.compose.foundation.a.e(EmptyModifier.INSTANCE, (Function0)onClick), this.newIds.contains(article.id), ((Set)this.bookmarkedIdsState.getValue()).contains(article.id), composer, 8, 0);
               composer.p(false);
            }

            return Unit.INSTANCE;
         }
      }
   }
}
