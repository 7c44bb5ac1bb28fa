/*
 * Handles the three buttons of the red-envelope popup by action code. Code 0 opens the envelope:
 * it disables the open button, records the click time, starts a repeating flip animation on that
 * button, and posts an open request with the envelope's channel id, channel type and packet id.
 * The reply is handled by a RequestResultCallback with code 22. Code 1 stops the animation and
 * closes the popup. Any other code opens RedEnvelopeDetailActivity with the envelope detail and
 * closes the popup.
 */
package velmetix;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import com.chat.base.views.ViewAnimatorListener;
import com.chat.redenvelop.RedEnvelopeDetailActivity;
import com.chat.redenvelop.pop.RedEnvelopePop;

import app.callback.RequestResultCallback;

import n6.EnvelopeApi;
import n6.EnvelopeService;

import helpers.JsonUtils;

public final class RedEnvelopeClickListener implements View.OnClickListener {
    public final int action;
    public final RedEnvelopePop pop;

    public RedEnvelopeClickListener(RedEnvelopePop redEnvelopePop, int action) {
        this.action = action;
        this.pop = redEnvelopePop;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        RedEnvelopePop redEnvelopePop = this.pop;
        switch (this.action) {
            case 0:
                // Disabling the button blocks further taps from sending a second open request.
                redEnvelopePop.openView.setEnabled(false);
                redEnvelopePop.openClickTime = System.currentTimeMillis();
                // The animator is built once and reused. Its direction comes from flipped at build
                // time: false gives 0 to 180 degrees, and true gives 180 to 0.
                if (redEnvelopePop.flipAnimator == null) {
                    boolean flipped = redEnvelopePop.flipped;
                    float toAngle = 180.0f;
                    float fromAngle = flipped ? 180.0f : 0.0f;
                    if (flipped) {
                        toAngle = 0.0f;
                    }
                    ObjectAnimator flipAnimator = ObjectAnimator.ofFloat(redEnvelopePop.openView, "rotationY", fromAngle, toAngle);
                    flipAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    flipAnimator.setDuration(600L);
                    // INFINITE with REVERSE swings the view back and forth every 600 ms and never
                    // ends on its own, so it runs until cancel is called, as in case 1.
                    flipAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    flipAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    flipAnimator.addListener(new ViewAnimatorListener(redEnvelopePop, 18));
                    redEnvelopePop.flipAnimator = flipAnimator;
                }
                // Resetting the play time makes a reused animator restart from its first frame.
                redEnvelopePop.flipAnimator.setCurrentPlayTime(0L);
                redEnvelopePop.flipAnimator.start();
                // flipped is read only when the animator is built above, so toggling it does not
                // change an animator that already exists.
                redEnvelopePop.flipped = !redEnvelopePop.flipped;
                WKBaseModel model = EnvelopeApi.instance;
                String channelId = redEnvelopePop.detail.channelId;
                byte channelType = redEnvelopePop.detail.channelType;
                String packetId = redEnvelopePop.detail.packetId;
                RequestResultCallback callback = new RequestResultCallback(redEnvelopePop, 22);
                // The request body carries channel_id, channel_type as a boxed byte, and
                // packet_id, all taken from the popup's detail.
                JSONObject params = JsonUtils.of("channel_id", channelId);
                params.put("channel_type", Byte.valueOf(channelType));
                params.put("packet_id", packetId);
                model.request(WKBaseModel.createService(EnvelopeService.class).open(params), callback);
                return;
            case 1:
                // Cancelling before dismiss stops the endless animation from running on after the
                // popup closes.
                Animator animator = redEnvelopePop.flipAnimator;
                if (animator != null) {
                    animator.cancel();
                }
                redEnvelopePop.dismiss();
                return;
            default:
                Intent intent = new Intent(redEnvelopePop.getContext(), RedEnvelopeDetailActivity.class);
                intent.putExtra("detail", redEnvelopePop.detail);
                // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the popup's context
                // is not an Activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                redEnvelopePop.getContext().startActivity(intent);
                redEnvelopePop.dismiss();
                return;
        }
    }
}
