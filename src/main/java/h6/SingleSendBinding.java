/*
 * Holds the single-envelope send screen's views as final fields, so callers reach them without
 * lookups. getRoot hands back the outer LinearLayout that contains them all.
 */
package h6;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

/** Views of act_single_send_envelop. */
public final class SingleSendBinding implements ViewBinding {
    public final LinearLayout root;
    public final EditText edtAmount;
    public final EditText edtGreeting;
    public final TextView errorTipTv;
    public final TextView tvSend;
    public final TextView tvTotalAmount;
    public final AppCompatImageView ivClear;

    /**
     * The parameter order differs from the field order: ivClear comes fifth, before tvSend and
     * tvTotalAmount, so callers must pass arguments in this order and not the declared one.
     */
    public SingleSendBinding(LinearLayout root, EditText edtAmount, EditText edtGreeting, TextView errorTipTv,
                             AppCompatImageView ivClear, TextView tvSend, TextView tvTotalAmount) {
        this.root = root;
        this.edtAmount = edtAmount;
        this.edtGreeting = edtGreeting;
        this.errorTipTv = errorTipTv;
        this.ivClear = ivClear;
        this.tvSend = tvSend;
        this.tvTotalAmount = tvTotalAmount;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
