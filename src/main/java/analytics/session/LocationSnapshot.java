package analytics.session;

import android.location.Location;

/**
 * Represents a state of location data: whether location is enabled, whether permission was
 * granted, and the last known location.
 */
public final class LocationSnapshot {
  /**
   * Values are copied from the provider when the snapshot is built, and location may be null.
   */
  public boolean enabled;
  public boolean permitted;
  public final Location location;

  public LocationSnapshot(boolean enabled, boolean permitted, Location location) {
    this.enabled = enabled;
    this.permitted = permitted;
    this.location = location;
  }
}
