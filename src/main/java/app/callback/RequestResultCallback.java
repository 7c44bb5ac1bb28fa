/*
 * For a RedEnvelopePop target: success schedules showing the claim on the main thread, and failure
 * stops the flip and re-enables the open button.
 */
package app.callback;

import android.os.Handler;
import android.os.Looper;

import app.net.RequestListener;
import app.profile.UserModel;
import app.task.TaskRunnable;

import com.chat.redenvelop.pop.RedEnvelopePop;

import handlers.TargetHandler;

import util.ToastHelper;

/** Kind 22: reply of the envelope open request; the coin spins at least a second before TaskRunnable kind 7 shows the claim, and the balance is refreshed. */
public final class RequestResultCallback implements RequestListener {
    public final Object target;
    public final int kind;

    public RequestResultCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object body) {
        RedEnvelopePop pop = (RedEnvelopePop) target;
        // Waits only for the rest of one second since the tap: a reply 300 ms after the click
        // waits 700 ms, and one after 1500 ms waits 0.
        long wait = Math.max(0, 1000 - (System.currentTimeMillis() - pop.openClickTime));
        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(7, new TargetHandler(pop), body), wait);
        UserModel.instance.refreshAccount();
    }

    @Override
    public void onFail(int code, String msg) {
        RedEnvelopePop pop = (RedEnvelopePop) target;
        // The flip animator may be absent, hence the check; re-enabling the view allows another
        // tap.
        if (pop.flipAnimator != null) {
            pop.flipAnimator.cancel();
        }
        pop.openView.setEnabled(true);
        ToastHelper.instance.show(2, msg);
    }
}
