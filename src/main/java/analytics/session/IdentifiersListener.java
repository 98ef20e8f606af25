/*
 * Reacts to identifier updates. A non-empty identifier map is wrapped in an IdentifiersPayload,
 * carrying the event's flag, and posted as an IdentifiersFrame to the environment. The same map is
 * then walked into a name-keyed copy, in which the installation id is rewritten from Base64 into
 * hex. Last, the SDK context's idHandler is required to be non-null.
 */
package analytics.session;

import android.util.Base64;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;

public final class IdentifiersListener implements EventListener {
   @Override
   public final void onEvent(Object event) {
      ConsentData data = (ConsentData)event;
      boolean flag = data.flag;
      Map identifiers = data.properties;
      // A frame is posted only for a non-empty map; a null map gives no named ids below.
      if(identifiers != null && identifiers.size() != 0) {
         IdentifiersPayload payload = new IdentifiersPayload(identifiers, flag);
         IdentifiersFrame frame = new IdentifiersFrame(payload);
         Environment2.getInstance().post(frame);
      }

      // Null properties fall back to an empty map, so the loop runs zero times.
      Map allIdentifiers = data.properties != null ? data.properties : new HashMap();
      HashMap namedIds = new HashMap();
      Iterator iterator = allIdentifiers.entrySet().iterator();

      while(iterator.hasNext()) {
         Entry entry = (Entry)iterator.next();
         // Keys are cast to IdType, so any other key type throws ClassCastException; values of
         // other id kinds are copied unchanged.
         if(((IdType)entry.getKey()).equals(IdType.AndroidInstallationId)) {
            // The installation id arrives as Base64; it is kept as upper-case hex of the decoded bytes.
            byte[] bytes = Base64.decode((String)entry.getValue(), 2);
            StringBuilder builder = new StringBuilder(bytes.length * 2);
            char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
            for(byte value : bytes) {
               // Each byte gives two digits, high nibble first: 0x3C gives '3' then 'c'. The masks
               // drop sign bits, so -1 gives 'f','f'.
               builder.append(hexDigits[(byte)((value & 0xf0) >> 4)]);
               builder.append(hexDigits[(byte)(value & 0xf)]);
            }

            // Upper-casing uses the default locale, turning 3cff into 3CFF.
            String hex = builder.toString().toUpperCase(Locale.getDefault());
            namedIds.put(((IdType)entry.getKey()).name(), hex);
         } else {
            namedIds.put(((IdType)entry.getKey()).name(), entry.getValue());
         }
      }

      Objects.requireNonNull(SdkContext.getInstance().idHandler);
      Objects.toString(data.properties);
   }
}
