// Stand-in for the Play-services RPC reply continuation (minified name; no public class) that
// messenger.BundleResultHandler chains after a resent request: it hands the reply task on as
// it is.
package analytics.session;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class q0_2 implements Continuation {
    public static final q0_2 b = new q0_2();

    @Override
    public Object then(Task task) {
        return task;
    }
}
