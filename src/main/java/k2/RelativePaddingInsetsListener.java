/*
 * Insets listener that passes every dispatch on to a PaddingInsetsListener, together with a copy
 * of the padding it was built with.
 */
package k2;

import android.view.View;

import androidx.core.view.b0_2;
import androidx.core.view.t2_2;

import com.google.android.material.internal.PaddingInsetsListener;
import com.google.android.material.internal.l0_2;

/** Kind 3: hands each insets dispatch to the listener with a fresh copy of the padding captured at registration. */
public class RelativePaddingInsetsListener implements b0_2 {
    public final PaddingInsetsListener listener;
    public final int kind;
    public final l0_2 padding;
    public final boolean flag;

    public RelativePaddingInsetsListener(PaddingInsetsListener listener, int kind, l0_2 padding, boolean flag) {
        this.listener = listener;
        this.kind = kind;
        this.padding = padding;
        this.flag = flag;
    }

    @Override
    public t2_2 U(View view, t2_2 insets) {
        // Building a new l0_2 on every call, field by field, keeps whatever K does to its argument
        // from reaching the stored padding, so each dispatch starts from the same four values.
        l0_2 copy = new l0_2();
        copy.a = padding.a;
        copy.b = padding.b;
        copy.c = padding.c;
        copy.d = padding.d;
        return listener.K(view, insets, copy);
    }
}
