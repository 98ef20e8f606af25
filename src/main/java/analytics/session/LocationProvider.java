package analytics.session;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import permissions.PermissionHelper;
import z6.e_2;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Provides location information when queried.
 */
public final class LocationProvider extends ListenerProvider<LocationSnapshot> {
  /**
   * This is kept when a query returns null, so snapshots carry the last non-null location seen.
   */
  public Location lastLocation;
  public boolean enabled = true;
  public boolean permitted = false;
  public EventListener<AppStateEvent> foregroundListener;

  public LocationProvider(EventBus eventBus) {
    super("LocationProvider");

    // Subscribe to application state, so that we can gather snapshot location when the app is
    // brought to foreground.
    foregroundListener =
        new EventListener() {
          @Override
          public final void onEvent(Object o) {
            if (((AppStateEvent) o).state == AppState.FOREGROUND) {

              // Try to update lastLocation.
              Location newLastLocation = queryLocation();
              if (newLastLocation != null) {
                lastLocation = newLastLocation;
              }

              // Notify listeners with the latest snapshot.
              notifyListeners(new LocationSnapshot(enabled, permitted, lastLocation));
            }
          }
        };
    // The listener is registered here and never removed in this class, so foreground events keep
    // triggering queries.
    eventBus.addListener(foregroundListener);
  }

  // Add a listener for a snapshot of location data to be provided when the app is foregrounded.
  // The listener also receives a snapshot right away.
  @Override
  public final void addListener(final EventListener<LocationSnapshot> listener) {
    // The new listener also gets a snapshot of its own through the task below, apart from
    // notifyListeners.
    super.addListener(listener);

    // When a new listener is attached, fetch latest location now, and provide snapshot to new
    // listener immediately.
    runAsync(
        new AsyncTask() {
          @Override
          public final void execute() {
            Location newLastLocation = queryLocation();
            if (newLastLocation != null) {
              lastLocation = newLastLocation;
            }

            // A snapshot is sent even when the location is null, so the new listener always hears
            // back once.
            listener.onEvent(new LocationSnapshot(enabled, permitted, lastLocation));
          }
        });
  }

  // Returns the last known location from the location manager, if enabled and permitted.
  // Location can be NULL if there's no last location yet.
  @SuppressLint("MissingPermission")
  public final Location queryLocation() {
    Location location = null;

    // Generate a location provider string argument based on if using FINE or COARSE provider.
    String locationProvider;

    // When disabled, this returns before touching permitted, so permitted keeps its last value.
    if (!enabled) {
      return null;
    }

    // Coarse permission is checked only when fine permission is missing. Either one is enough to
    // continue.
    if (!PermissionHelper.hasFineLocationPermission()) {
      // The coarse permission result is cached after the first check.
      AtomicBoolean coarseGranted = PermissionHelper.coarseLocationGranted;
      // The coarse check runs once, and later calls reuse the stored result even if the grant
      // changes.
      if (coarseGranted == null) {
        coarseGranted =
            new AtomicBoolean(
                PermissionHelper.hasPermission("android.permission.ACCESS_COARSE_LOCATION"));
        PermissionHelper.coarseLocationGranted = coarseGranted;
      }
      if (!coarseGranted.get()) {
        permitted = false;
        return null;
      }
    }

    // Fine permission uses the passive provider, while coarse-only permission uses the network
    // provider.
    locationProvider = PermissionHelper.hasFineLocationPermission()
            ? LocationManager.PASSIVE_PROVIDER
            : LocationManager.NETWORK_PROVIDER;

    // This is set before the lookup, so permitted is true even when no location comes back.
    permitted = true;

    LocationManager manager =
        (LocationManager) e_2.a.getSystemService(Context.LOCATION_SERVICE);
    // Without a location manager, location stays null.
    if (manager != null) {
      location = manager.getLastKnownLocation(locationProvider);
    }

    return location;
  }
}
