/*
 * Config fetcher whose fetch waits for the ID provider. requestFetch starts at once when the
 * provider is ready. Otherwise it registers a listener that detaches itself and starts the fetch
 * on the first ID event. The base URL is the streaming config URL from the SDK config.
 */
package analytics.session;

import android.util.Log;
import b0.f_2;

public final class StreamingConfigFetcher extends BaseConfigFetcher {
   public final EventListener<ConsentData> idListener = new EventListener() {
      @Override
      public final void onEvent(Object event) {
         // Detached before fetching so that a later ID event does not start a second fetch through
         // this listener.
         SdkContext.getInstance().idProvider.removeListener(StreamingConfigFetcher.this.idListener);
         StreamingConfigFetcher.this.startFetch();
      }
   };

   public StreamingConfigFetcher(FetchContext context, BaseConfigFetcher.Callback callback, FetchSchedule schedule, FetchOptions options) {
      super(context, callback, schedule, options);
   }

   @Override
   public final void requestFetch() {
      if (SdkContext.getInstance().idProvider.isReady()) {
         this.startFetch();
      } else {
         f_2.e(Log.DEBUG, "StreamingConfigFetcher", "Waiting for ID provider.");
         SdkContext.getInstance().idProvider.addListener(this.idListener);
      }

   }

   @Override
   public final String getBaseUrl() {
      return SdkContext.getInstance().sdkConfig.streamingConfigUrl;
   }
}
