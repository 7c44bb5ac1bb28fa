package androidx.emoji2.text;

import android.content.Context;

/** The background emoji metadata loader. */
public class o_2 {
    public final Context a;

    public o_2(Context context, Boolean unused) {
        this.a = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }
}
