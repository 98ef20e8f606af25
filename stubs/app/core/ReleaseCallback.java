// Stand-in for a library-internal consumer merged into AssetDownloader: releases what it is given.
package app.core;

public interface ReleaseCallback {
    void release(Object value);
}
