// Stand-in for Firebase Crashlytics' internal resource lookup (not public), as
// crashlytics.UnityVersionProvider uses it: the id of a named resource of the app, 0 if absent.
package common;

import android.content.Context;

public final class ResourceLookup {
    public static int getResourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
