package app.codec;

/**
 * Stands where a build-time string decoder was: it decodes nothing. Each number gives a stable
 * text made from its decimal digits, so different numbers give different texts. The scratch
 * array of the old decoder is not used.
 */
public final class RadixEncoder {
    private RadixEncoder() {
    }

    public static String encode(long n, String[] scratch) {
        return "k" + Long.toString(n).replace('-', '_');
    }
}
