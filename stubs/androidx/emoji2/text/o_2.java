// Stands in for AndroidX emoji2's default emoji loader (obfuscated).
package androidx.emoji2.text;

import android.content.Context;

public class o_2 {
    public final Context a;
    public final boolean b;
    public o_2(Context a, boolean b) { this.a = a; this.b = b; }
}
