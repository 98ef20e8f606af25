// Stand-in for the Start.io SDK's curve helpers (no public equivalent), as com.startapp.a.c_2
// scores its inputs: a logistic curve, and that curve rescaled so its value at 0 maps to 0 and
// its limit to 1.
package curves;

public final class CurveMath {
    public static double baseline(double x, double mid, double width) {
        return 1.0 / (1.0 + Math.exp((mid - x) / width));
    }

    public static double scaled(double x, double mid, double width, double base) {
        return (baseline(x, mid, width) - base) / (1.0 - base);
    }
}
