// Stand-in for an ad-SDK resource interface (minified name; no public equivalent) that
// app.codec.Codecs releases through k3().
package s4;

public interface n {
    void k3();
}
