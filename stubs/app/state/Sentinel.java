// Stand-in for a library-internal marker object merged into AssetDownloader.
package app.state;

public final class Sentinel {
    public static final Sentinel INSTANCE = new Sentinel();

    private Sentinel() {
    }
}
