// Stand-in for the Play-services RPC reply continuation (minified name; no public class) that
// messenger.BundleResultHandler chains after a resent request: it hands the reply task on as
// it is.
package analytics.session;

import b6.a_2;
import b6.i_2;

public final class q0_2 implements a_2 {
    public static final q0_2 b = new q0_2();

    @Override
    public Object b(i_2 task) {
        return task;
    }
}
