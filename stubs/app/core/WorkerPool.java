// Stand-in for a library-internal worker pool merged into AssetDownloader; AssetDownloader only
// creates one with its size.
package app.core;

public class WorkerPool {
    public WorkerPool(int size) {
    }
}
