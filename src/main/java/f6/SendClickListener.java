/*
 * Forwards a click to one of two static SingleSendActivity helpers, chosen by kind; any nonzero
 * kind sends.
 */
package f6;

import android.view.View;

import com.chat.redenvelop.SingleSendActivity;

/** Kind 0 clears the greeting, kind 1 validates and sends. */
public final class SendClickListener implements View.OnClickListener {
    public final SingleSendActivity activity;
    public final int kind;

    public SendClickListener(SingleSendActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            SingleSendActivity.clearGreeting(activity);
        } else {
            // All the checks run inside validateAndSend, and this listener adds none.
            SingleSendActivity.validateAndSend(activity);
        }
    }
}
