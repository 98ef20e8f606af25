/*
 * Configuration variant identified by kind and order, carrying a count, a JSON payload and named
 * config values. The identifying pair drives equality, hashing and sort order.
 */
package analytics.session;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public final class Variant implements Comparable {
   public int count;
   public ModuleType kind;
   public int order;
   public Map<String, ConfigValue> params = new HashMap();
   public JSONObject payload;

   /**
    * The params map is copied, but the JSONObject payload is the same object as the source's.
    */
   public Variant(Variant source) {
      this.kind = source.kind;
      this.order = source.order;
      this.count = source.count;
      this.payload = source.payload;
      this.params = new HashMap(source.params);
   }

   public final Set<Map.Entry<String, ConfigValue>> entries() {
      return this.params.entrySet();
   }

   @Override
   public final int compareTo(Object object) {
      Variant other = (Variant)object;
      int result;
      if(this.kind != other.kind) {
         if(this.kind == ModuleType.APP_SCOPE) {
            result = -1;
         } else {
            result = 1;
         }
      } else {
         result = this.order - other.order;
      }

      return result;
   }

   /**
    * Equality uses only kind and order, ignoring count, params and payload, in line with hashCode.
    */
   @Override
   public final boolean equals(Object object) {
      boolean result;
      if(object == this) {
         result = true;
      } else if(!(object instanceof Variant)) {
         result = false;
      } else {
         Variant other = (Variant)object;
         if(this.kind == other.kind && this.order == other.order) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   @Override
   public final int hashCode() {
      return this.kind.hashCode() * 31 + this.order;
   }

   @Override
   public final String toString() {
      // Example: kind APP_SCOPE, order 2 and count 5 give APP_SCOPE:2:5.
      return this.kind + ":" + this.order + ":" + this.count;
   }

   public Variant(ModuleType kind) {
      this.kind = kind;
   }

}
