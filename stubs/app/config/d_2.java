// Stand-in for the marker type (minified name) that tells messenger.DispatchRunnable's
// swapped-argument constructor apart.
package app.config;

public final class d_2 {
}
