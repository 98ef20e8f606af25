// Stand-in for the Play-services measurement connection holder (minified name; not served
// here) read by messenger.DispatchRunnable.
package z5;

public class s5_2 {
    public final t5_2 c;

    public s5_2(t5_2 c) {
        this.c = c;
    }
}
