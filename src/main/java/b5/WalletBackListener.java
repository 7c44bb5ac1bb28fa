package b5;

import android.app.Activity;
import android.view.View;

/** Kind 19: the back arrow closes the screen. */
public final class WalletBackListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public WalletBackListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        ((Activity) target).finish();
    }
}
