package util;

public final class HexFormat {
    public static String toHex(int n) {
        return String.format("%02x", n);
    }
}
