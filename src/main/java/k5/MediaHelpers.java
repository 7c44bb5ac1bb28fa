/*
 * One helper passes builder.build() to output.e; the other wraps a string in a new StringBuilder.
 */
package k5;

import com.google.android.exoplayer2.m0_2;

import s8.x_2;

public final class MediaHelpers {
    public static void writeFormat(m0_2 builder, x_2 output) {
        output.e(builder.build());
    }

    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder(s);
    }
}
