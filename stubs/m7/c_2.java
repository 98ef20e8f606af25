// Stand-in for Firebase's component container (minified name; Firebase components are not
// served here), handed to app.config.ConfigComponentRegistrar.
package m7;

public interface c_2 {
}
