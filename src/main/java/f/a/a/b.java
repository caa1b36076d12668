package f.a.a;

/**
 * Stands where a build-time string decoder was: it decodes nothing. Each number gives a stable
 * text made from its decimal digits.
 */
public final class b {
    private b() {
    }

    public static String a(long n) {
        return "s" + Long.toString(n).replace('-', '_');
    }
}
