// Stand-in for kotlin-stdlib's StringsKt.
package kotlin.text;

public class w {
    public static String G(String s, char oldChar, char newChar) {
        return s.replace(oldChar, newChar);
    }
}
