/*
 * Provides a read-only key/value pair fixed at construction that follows the Map.Entry contract
 * for equality, hashing and text. It compares equal to any other Map.Entry with an equal key and
 * value, and setValue always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.markers.KMappedMarker;

public class ImmutableEntry implements Map.Entry, KMappedMarker {
   public final Object key;
   public final Object value;

   public ImmutableEntry(Object key, Object value) {
      this.key = key;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      Map.Entry entry;
      if (other instanceof Map.Entry) {
         entry = (Map.Entry)other;
      } else {
         entry = null;
      }

      // Anything that is not a Map.Entry, including null, is unequal. The value side is read
      // through getValue(), which is not final.
      return entry != null && ScopeUtils.areEqual(entry.getKey(), this.key) && ScopeUtils.areEqual(entry.getValue(), this.getValue());
   }

   @Override
   public final Object getKey() {
      return this.key;
   }

   @Override
   public Object getValue() {
      return this.value;
   }

   @Override
   public final int hashCode() {
      Object current = this.key;
      int valueHash = 0;
      int keyHash;
      if (current != null) {
         keyHash = current.hashCode();
      } else {
         keyHash = 0;
      }

      current = this.getValue();
      if (current != null) {
         valueHash = current.hashCode();
      }

      // A null key or value contributes 0, so a key hash of 5 with a null value gives 5.
      return keyHash ^ valueHash;
   }

   @Override
   public Object setValue(Object newValue) {
      throw new UnsupportedOperationException("Operation is not supported for read-only collection");
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      // The text has the form key=value, and a null part prints as null.
      builder.append(this.key);
      builder.append('=');
      builder.append(this.getValue());
      return builder.toString();
   }
}
