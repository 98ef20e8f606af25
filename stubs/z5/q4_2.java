// Stand-in for a Play-services measurement setting target (minified name; not served here) that
// messenger.DispatchRunnable hands a value to.
package z5;

public interface q4_2 {
    void D(Boolean enabled, boolean persist);
}
