// Stand-in for the Play-services Task type (not served here) named by AssetDownloader.then.
package app.tasks;

public class Task {
}
