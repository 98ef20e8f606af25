/*
 * Frame of type VARIANT_IDS listing each variant's order and count. The static send builds the
 * payload and frame and hands them to the sync module in the environment's module chain.
 */
package analytics.session;

import android.util.Log;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import b0.f_2;

public final class VariantIdsFrame extends BaseFrame {
   public VariantIdsFrame(ConsentPayload payload) {
      super(payload);
   }

   public static void send(List<Variant> variants) {
      // An empty list sends nothing; a null list throws here.
      if(variants.size() == 0) {
         f_2.e(Log.VERBOSE, "VariantIdsFrame", "Variant list is empty, do not send the frame.");
      } else {
         ArrayList list = new ArrayList();
         Iterator iterator = variants.iterator();

         while(iterator.hasNext()) {
            Variant variant = (Variant)iterator.next();
            // Only order and count are carried, e.g. a variant with order 4 and count 2 becomes
            // entry (4, 2); kind, params and payload are not sent.
            list.add(new VariantIdsPayload.Entry(variant.order, variant.count));
         }

         VariantIdsPayload payload = new VariantIdsPayload(list);
         VariantIdsFrame frame = new VariantIdsFrame(payload);
         BaseModule module = Environment2.getInstance().moduleChain.sync;
         // With no sync module in the chain, the frame is discarded and nothing is logged.
         if(module != null) {
            module.addFrame(frame);
         }
      }

   }

   @Override
   public final ConsentType getFrameType() {
      return ConsentType.VARIANT_IDS;
   }
}
