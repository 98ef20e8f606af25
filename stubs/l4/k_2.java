// Stand-in for the Google Mobile Ads SDK's full-screen content callback (minified name; not
// served here): a() dismissed, b() failed to show, c() shown.
package l4;

public abstract class k_2 {
    public void a() {
    }

    public void b(a_2 error) {
    }

    public void c() {
    }
}
