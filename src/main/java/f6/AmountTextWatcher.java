/*
 * Only afterTextChanged acts, since the other two hooks are empty, and any kind other than 0 takes
 * the clear-button path.
 */
package f6;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.chat.redenvelop.SingleSendActivity;

/** Kind 0: the amount changed; kind 1: the greeting changed, its clear button shows only with text. */
public final class AmountTextWatcher implements TextWatcher {
    public final SingleSendActivity activity;
    public final int kind;

    public AmountTextWatcher(SingleSendActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (kind == 0) {
            // A static helper that gets the activity explicitly, so this watcher holds no amount
            // logic of its own.
            SingleSendActivity.onAmountChanged(activity, s);
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no layout space.
            activity.wkVBinding.ivClear.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
        }
    }
}
