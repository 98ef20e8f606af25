// Stand-in for the Play-services task Continuation interface (not served here) that
// AssetDownloader implements.
package app.tasks;

public interface TaskContinuation {
    Object then(Task job);
}
