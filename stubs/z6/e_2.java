package z6;

import android.content.Context;

/** Stand-in for the analytics SDK's application-context holder (minified name); the start sets it. */
public final class e_2 {
    public static Context a;
}
