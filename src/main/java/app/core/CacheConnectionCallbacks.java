/*
 * Connection callbacks that store or clear the owning cache client's service reference under the
 * client's lock, then wake every thread waiting on that lock.
 */
package app.core;

import android.os.Bundle;
import android.os.DeadObjectException;

import client.ServiceClient;
import logging.Logger;

public final class CacheConnectionCallbacks implements ServiceClient.ConnectionCallbacks {
  
  @Override
  public final void onConnectionSuspended(final int i) {
    final CacheClient cacheClient = this.owner;
    // Clearing the service and notifying while holding the lock lets waiters observe the lost
    // connection.
    synchronized (cacheClient.lock) {
      cacheClient.service = null;
      this.owner.lock.notifyAll();
    }
  }
  
  @Override
  public final void onConnected(final Bundle bundle) {
    final CacheClient cacheClient = this.owner;
    synchronized (cacheClient.lock) {
      // A null client leaves the service unchanged. If fetching the service fails, the client is
      // disconnected, and the notifyAll below still runs so that waiters are woken.
      try {
        final ServiceClient serviceClient = cacheClient.client;
        if (serviceClient != null) {
          cacheClient.service = (CacheService) serviceClient.getService();
        }
      } catch (final DeadObjectException e) {
        Logger.error("Unable to obtain a cache service instance.", e);
        CacheClient.disconnect(this.owner);
      }
  
      this.owner.lock.notifyAll();
    }
  }
  
  public CacheConnectionCallbacks(CacheClient owner) {
    this.owner = owner;
  }
  
  public final CacheClient owner;
}
