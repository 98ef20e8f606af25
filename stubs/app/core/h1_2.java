// Stand-in for the Google Mobile Ads SDK's ad request builder data (minified name).
package app.core;

import java.util.HashSet;

public class h1_2 {
    /** Test device ids. */
    public final HashSet<String> d = new HashSet<>();
}
