/*
 * Keeps a slowly moving score from pairs of readings: the two-argument a smooths both inputs, maps
 * the smoothed values through CurveMath against constants computed once at class load, and blends
 * their weighted sum into i, which the no-argument a returns.
 */
package com.startapp.a;

import curves.CurveMath;

public final class c_2 implements b_2 {
    private static final double a = CurveMath.baseline(0.0, 8.0, 2.0);
    private static final double b = CurveMath.baseline(0.0, 0.2, 20.0);
    private static final double c = CurveMath.baseline(0.0, 0.2, 6.0);
    private static final double d = CurveMath.baseline(0.0, 0.4, 5.0);
    private double e;
    private double f;
    private double g;
    private double h;
    private double i;

    /**
     * Smooths both inputs and folds their weighted curve values into a slowly moving score.
     */
    public final void a(double d, double d1) {
        // New input gets weight 0.05 and history 0.95, so from e = 0, an input of 10 gives e =
        // 0.5.
        e = d * 0.050000000000000044 + e * 0.95;
        f = d1 * 0.050000000000000044 + f * 0.95;
        double d2 = g * 0.995;
        g = Math.abs(0.0) * 0.0050000000000000044 + d2;
        double d3 = h * 0.995;
        h = Math.abs(0.0) * 0.0050000000000000044 + d3;
        // The weights 2000, 1000, 1000 and 1000 over 5000 give shares 0.4, 0.2, 0.2 and 0.2, and
        // the total enters i with weight about 0.0005.
        double d4 = CurveMath.scaled(e, 8.0, 2.0, a) * 2000.0 / 5000.0;
        double d5 = CurveMath.scaled(f, 0.2, 20.0, b) * 1000.0 / 5000.0 + d4;
        double d6 = CurveMath.scaled(g, 0.2, 6.0, c) * 1000.0 / 5000.0 + d5;
        i = (CurveMath.scaled(h, 0.4, 5.0, c_2.d) * 1000.0 / 5000.0 + d6) * 0.0004999999999999449 + i * 0.9995;
    }

    @Override
    public final double a() {
        return i;
    }
}
