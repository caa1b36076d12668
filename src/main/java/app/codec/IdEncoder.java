package app.codec;

public class IdEncoder {
    // Shared array handed to RadixEncoder on every call.
    private static final String[] scratch = {""};

    public static String encode(long n) {
        return RadixEncoder.encode(n, scratch);
    }
}
