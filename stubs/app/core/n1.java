// Stand-in for the Google Mobile Ads SDK's init-status listener (minified name; not served here).
package app.core;

public class n1 {
    private final o1_2 manager;

    public n1(o1_2 manager) {
        this.manager = manager;
    }

    /** Initialisation has finished. */
    public void a() {
        manager.complete();
    }
}
