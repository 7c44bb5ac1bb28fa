/*
 * Builds the send-envelope form in code. Amount, count and remark fields, a hidden error text and
 * a send button are stacked vertically in creation order.
 */
package app.envelope.binding;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.chat.redenvelop.R;

public class SendEnvelopeBinding {
    public final LinearLayout root;
    public final EditText amountEt;
    public final EditText numEt;
    public final EditText remarkEt;
    public final TextView errorTv;
    public final Button sendBtn;

    public SendEnvelopeBinding(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        amountEt = add(new EditText(context), R.string.red_envelope_amount_hint);
        numEt = add(new EditText(context), R.string.red_envelope_input_num);
        remarkEt = add(new EditText(context), R.string.red_envelope_remark_hint);
        // An id of 0 means no text, so the error view starts empty as well as hidden.
        errorTv = add(new TextView(context), 0);
        errorTv.setVisibility(View.GONE);
        sendBtn = add(new Button(context), R.string.red_envelope_send);
    }

    <T extends TextView> T add(T view, int text) {
        // EditText is a TextView subclass, so this check gives inputs a hint and other views
        // visible text; a zero id is skipped only for the non-input views.
        if (view instanceof EditText) {
            view.setHint(text);
        } else if (text != 0) {
            view.setText(text);
        }
        root.addView(view);
        return view;
    }
}
