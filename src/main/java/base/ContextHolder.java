package base;

import android.content.Context;

import java.lang.ref.WeakReference;

/** Holds the context that screens are started from. */
public final class ContextHolder {
    public WeakReference<Context> contextRef;

    public ContextHolder(Context context) {
        contextRef = new WeakReference<>(context);
    }
}
