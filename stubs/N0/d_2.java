// Compose UI graphics stand-in: the HLG (ARIB STD-B67) and PQ (SMPTE ST 2084) transfer functions of ColorSpaces; c, d = their parameters. Signs are mirrored.
package N0;

public final class d_2 {
    /** HLG: a, b, c. */
    public static final double[] c = {0.17883277, 0.28466892, 0.55991073};
    /** PQ: m1, m2, c1, c2, c3. */
    public static final double[] d = {2610.0 / 16384, 2523.0 / 32, 3424.0 / 4096, 2413.0 / 128, 2392.0 / 128};

    private d_2() {
    }

    /** HLG decode (non-linear to linear). */
    public static double a(double[] p, double x) {
        double v = Math.abs(x);
        return Math.copySign(v <= 0.5 ? v * v / 3 : (Math.exp((v - p[2]) / p[0]) + p[1]) / 12, x);
    }

    /** HLG encode (linear to non-linear). */
    public static double b(double[] p, double x) {
        double v = Math.abs(x);
        return Math.copySign(v <= 1.0 / 12 ? Math.sqrt(3 * v) : p[0] * Math.log(12 * v - p[1]) + p[2], x);
    }

    /** PQ decode (non-linear to linear). */
    public static double c(double[] p, double x) {
        double e = Math.pow(Math.abs(x), 1 / p[1]);
        return Math.copySign(Math.pow(Math.max(e - p[2], 0) / (p[3] - p[4] * e), 1 / p[0]), x);
    }

    /** PQ encode (linear to non-linear). */
    public static double d(double[] p, double x) {
        double y = Math.pow(Math.abs(x), p[0]);
        return Math.copySign(Math.pow((p[2] + p[3] * y) / (1 + p[4] * y), p[1]), x);
    }
}
