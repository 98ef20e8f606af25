// Stand-in for the Play-services measurement service connection (minified name; not served
// here), as messenger.DispatchRunnable reports a disconnected component to it.
package z5;

import android.content.ComponentName;

public class t5_2 {
    public static void t(t5_2 service, ComponentName name) {
    }
}
