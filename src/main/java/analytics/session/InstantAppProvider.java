/*
 * Works out whether the app runs as an instant app and publishes an InstantAppState to its
 * listeners. checkInstantApp queries the instant-apps library on the async runner. A listener,
 * registered on the lifecycle source by the constructor, records the activity class from the first
 * event whose state matches flag 1 and then unregisters itself. Both paths call notifyChanged,
 * which holds back an instant-app result until the class name is set. A non-instant app may
 * therefore be published from each path.
 */
package analytics.session;

import android.content.Context;

import z6.e_2;
import http.HttpFlags;
import com.google.android.instantapps.InstantApps;

public final class InstantAppProvider extends ListenerProvider<InstantAppState> {
   /**
    * Stays false when there is no context or the library class is absent.
    */
   public boolean isInstantApp;
   /**
    * Set once from the first matching lifecycle event; the null check keeps later events from
    * overwriting it.
    */
   public String instantAppClass;
   public EventListener<LifecycleEvent> providerListener = new ProviderListener(this);
   public LifecycleProvider source;

   public InstantAppProvider(LifecycleProvider source) {
      super("InstantAppProvider");
      this.source = source;
      source.addListener(this.providerListener);
   }

   public static void notifyChanged(InstantAppProvider provider) {
      boolean instantApp = provider.isInstantApp;
      // An instant app is only published once its activity class name is known.
      if(!instantApp || provider.instantAppClass != null) {
         // A non-instant app publishes (false, null); an instant app with class MainActivity
         // publishes (true, MainActivity).
         provider.notifyListeners(new InstantAppState(instantApp, instantApp ? provider.instantAppClass : null));
      }
   }

   public final void checkInstantApp() {
      this.runAsync(new AsyncTask() {
         @Override
         public final void execute() throws Exception {
            Context context = e_2.a;
            // Without a context this path publishes nothing.
            if(context == null) {
               return;
            }

            try {
               // Probing the class first turns a missing library into a caught
               // ClassNotFoundException before the library call is reached.
               Class.forName("com.google.android.instantapps.InstantApps");
               InstantAppProvider.this.isInstantApp = InstantApps.isInstantApp(context);
               String.valueOf(InstantAppProvider.this.isInstantApp);
            } catch (ClassNotFoundException e) {
            }

            notifyChanged(InstantAppProvider.this);
         }
      });
   }

   public static final class ProviderListener implements EventListener {
      public final InstantAppProvider provider;

      public ProviderListener(InstantAppProvider provider) {
         this.provider = provider;
      }

      @Override
      public final void onEvent(Object event) {
         LifecycleEvent lifecycleEvent = (LifecycleEvent)event;
         // The check runs through the provider's runAsync, not on the thread delivering the event.
         this.provider.runAsync(new InstanceCheckTask(this, lifecycleEvent));
      }

      public static final class InstanceCheckTask extends AsyncTask {
         public final ProviderListener listener;
         public final LifecycleEvent event;

         public InstanceCheckTask(ProviderListener listener, LifecycleEvent event) {
            this.listener = listener;
            this.event = event;
         }

         @Override
         public final void execute() throws Exception {
            Object activity = this.event.activityRef.get();
            // An activity already collected is skipped, and the listener waits for the next event.
            if(this.listener.provider.instantAppClass == null && HttpFlags.matches(this.event.state, 1) && activity != null) {
               this.listener.provider.instantAppClass = activity.getClass().getName();
               InstantAppProvider.notifyChanged(this.listener.provider);
               InstantAppProvider provider = this.listener.provider;
               // After the first match the listener is detached, so no further lifecycle events
               // reach it.
               provider.source.removeListener(provider.providerListener);
            }
         }
      }
   }
}
