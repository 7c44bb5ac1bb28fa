/*
 * A dialog built from pop_red_envelope. It shows the envelope's greeting, or a default wish when
 * there is none, and sends its open, close and details taps to RedEnvelopeClickListener with
 * actions 0, 1 and 2. onClaimed takes the claim reply, replaces the coin with the claimed amount,
 * and swaps in the reply's detail when one comes back.
 */
package com.chat.redenvelop.pop;

import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chat.redenvelop.R;
import com.chat.redenvelop.model.ClaimedResult;
import com.chat.redenvelop.model.EnvelopeDetail;

import velmetix.RedEnvelopeClickListener;

/** The envelope popup: the greeting, an open coin, close and a details link. */
public class RedEnvelopePop extends Dialog {
    public EnvelopeDetail detail;
    public View openView;
    public long openClickTime;
    public ObjectAnimator flipAnimator;
    public boolean flipped;

    public RedEnvelopePop(Context context, EnvelopeDetail detail) {
        super(context);
        this.detail = detail;
        setContentView(R.layout.pop_red_envelope);
        openView = findViewById(R.id.openView);
        // Both null metadata and an empty greeting fall back to the red_envelope_wish string.
        boolean hasGreeting = detail.metadata != null && !TextUtils.isEmpty(detail.metadata.greeting);
        ((TextView) findViewById(R.id.tvGreeting)).setText(hasGreeting ? detail.metadata.greeting : context.getString(R.string.red_envelope_wish));
        openView.setOnClickListener(new RedEnvelopeClickListener(this, 0));
        findViewById(R.id.closeTv).setOnClickListener(new RedEnvelopeClickListener(this, 1));
        findViewById(R.id.detailTv).setOnClickListener(new RedEnvelopeClickListener(this, 2));
    }

    /** The claim arrived: the flip stops, the coin goes and the share shows; details show the envelope after it. */
    public static void onClaimed(RedEnvelopePop pop, ClaimedResult result) {
        // flipAnimator is null until something assigns it, so it is checked first; cancelling it
        // stops the flip before the coin is hidden.
        if (pop.flipAnimator != null) {
            pop.flipAnimator.cancel();
        }
        pop.openView.setVisibility(View.GONE);
        TextView amount = pop.findViewById(R.id.tvAmount);
        // Hundredths are shown with two decimals: 888 gives 8.88.
        amount.setText(String.format("%.2f", result.amount / 100.0));
        amount.setVisibility(View.VISIBLE);
        // A reply without a detail keeps the envelope given to the constructor, so details still
        // have data to show.
        if (result.detail != null) {
            pop.detail = result.detail;
        }
    }
}
