/*
 * One listener class serves two views and switches on the kind fixed at construction; any nonzero
 * kind closes the screen.
 */
package f6;

import android.content.Intent;
import android.view.View;

import com.chat.redenvelop.RedEnvelopeDetailActivity;

/** Kind 0 opens the user's records (the wallet's bills), kind 1 closes the detail screen. */
public final class DetailClickListener implements View.OnClickListener {
    public final RedEnvelopeDetailActivity activity;
    public final int kind;

    public DetailClickListener(RedEnvelopeDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 0) {
            // The wallet screen is named by a string, so a missing or renamed class fails only at
            // run time, with ActivityNotFoundException.
            activity.startActivity(new Intent().setClassName(activity, "com.chat.redenvelop.WalletActivity"));
        } else {
            activity.finish();
        }
    }
}
