package unnamed;

/**
 * The element is its own key, so a lookup by INSTANCE finds it.
 */
public final class SingletonContextElement implements ContextElement, ContextKey {
   public static final SingletonContextElement INSTANCE = new SingletonContextElement();

   @Override
   public final ContextKey getKey() {
      return this;
   }

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // Applies the operation once, with this as the only element.
      return operation.invoke(initial, this);
   }

   @Override
   public final ContextElement get(ContextKey key) {
      return ContextElementDefaults.get(this, key);
   }

   @Override
   public final JobBlock minusKey(ContextKey key) {
      return ContextElementDefaults.minusKey(this, key);
   }

   @Override
   public final JobBlock plus(JobBlock context) {
      return ContextElementDefaults.plus(this, context);
   }
}
