/*
 * Supplies a coroutine context element that is also its own key, so the single INSTANCE both sits
 * in a context and looks itself up. fold applies the operation once to the initial value and this
 * element, and get, minusKey and plus use the standard Element defaults.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class SingletonContextElement implements CoroutineContext.Element, CoroutineContext.Key {
   public static final SingletonContextElement INSTANCE = new SingletonContextElement();

   @Override
   public final CoroutineContext.Key getKey() {
      return this;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      return operation.invoke(initial, this);
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.get(this, key);
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return CoroutineContext.Element.DefaultImpls.minusKey(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return CoroutineContext.Element.DefaultImpls.plus(this, context);
   }
}
