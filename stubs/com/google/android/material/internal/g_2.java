// Stand-in for Material's font-apply callback.
package com.google.android.material.internal;

import android.graphics.Typeface;

public interface g_2 {
    void h(Typeface typeface);
}
