// Stand-in for Firebase's component factory (minified name; not served here), implemented by
// app.config.ConfigComponentRegistrar.
package m7;

public interface e_2 {
    Object a(c_2 container);
}
