// Stand-in for the Google Mobile Ads SDK's mediation adapter creator (minified name).
package app.core;

public class ec_2 {
}
