/*
 * Creates one shared, serializable instance of a final class that has no fields.
 */
package unnamed;

import java.io.Serializable;

public final class Empty implements Serializable {
   public static final Empty INSTANCE;

   static {
      Empty instance = new Empty();
      INSTANCE = instance;
   }
}
