// Stand-in for Firebase Crashlytics' internal Unity version provider interface (not public),
// implemented by crashlytics.UnityVersionProvider.
package crashlytics;

public interface VersionProvider {
    String getUnityVersion();
}
