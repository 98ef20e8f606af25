// Stand-in for a library-internal cache merged into AssetDownloader; AssetDownloader only creates one.
package app.core;

public class FileCache {
}
