// Stand-in for the Play services task completion listener (minified name; not served here),
// implemented by messenger.TimeoutCanceller.
package b6;

public interface d_2 {
    void b(i_2 task);
}
