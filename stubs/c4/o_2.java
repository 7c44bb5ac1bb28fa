// Stands in for Glide's obfuscated Util: its hex-digit tables.
package c4;

public final class o_2 {
    public static final char[] a = "0123456789abcdef".toCharArray();
    public static final char[] b = new char[64];
}
