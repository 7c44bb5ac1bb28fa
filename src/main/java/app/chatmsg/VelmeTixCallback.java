/*
 * Receives the envelope detail fetched after a bubble tap. Both outcomes clear the holder's
 * opening flag. Success either shows a RedEnvelopePop or restyles the bubble, whose views may each
 * be null, and then opens RedEnvelopeDetailActivity.
 */
package app.chatmsg;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.net.RequestListener;

import com.chat.base.config.AppConfig;
import com.chat.redenvelop.R;
import com.chat.redenvelop.RedEnvelopeDetailActivity;
import com.chat.redenvelop.model.Claims;
import com.chat.redenvelop.model.EnvelopeDetail;
import com.chat.redenvelop.model.RedEnvelopContent;
import com.chat.redenvelop.pop.RedEnvelopePop;

import msgitem.MsgItem;
import util.ToastHelper;

/**
 * The packet of a tapped envelope bubble: still open to claim shows the envelope popup; claimed by me,
 * all claimed or refunded marks the bubble and shows the details.
 */
public class VelmeTixCallback implements RequestListener {
    public final VelmeTixHolder holder;
    public final ImageView statusImageView;
    public final MsgItem item;
    public final RedEnvelopContent content;
    public final ImageView lockImageView;
    public final TextView contentTextView;

    public VelmeTixCallback(VelmeTixHolder holder, ImageView statusImageView, MsgItem item, RedEnvelopContent content, ImageView lockImageView, TextView contentTextView) {
        this.holder = holder;
        this.statusImageView = statusImageView;
        this.item = item;
        this.content = content;
        this.lockImageView = lockImageView;
        this.contentTextView = contentTextView;
    }

    @Override
    public void onSuccess(Object body) {
        holder.opening = false;
        EnvelopeDetail detail = (EnvelopeDetail) body;
        boolean mine = false;
        // Scans every claim rather than stopping early; mine becomes true if any claim's userId
        // equals the current uid.
        for (Claims claim : detail.claims) {
            mine |= AppConfig.getUid().equals(claim.userId);
        }
        if (!mine && "ONGOING".equals(detail.status)) {
            new RedEnvelopePop(holder.context(), detail).show();
            return;
        }
        if (statusImageView != null) {
            statusImageView.setAlpha(0.5f);
        }
        if (lockImageView != null) {
            lockImageView.setVisibility(View.GONE);
        }
        if (contentTextView != null) {
            // Claimed by me takes priority; otherwise FINISHED shows the finished text and any
            // other status shows the expired text.
            contentTextView.setText(mine ? R.string.red_envelope_claimed : "FINISHED".equals(detail.status) ? R.string.red_envelope_finished : R.string.red_envelope_expired_not_claimed);
        }
        // The detail travels as an Intent extra, so EnvelopeDetail must be a type putExtra
        // accepts, such as Serializable or Parcelable.
        holder.context().startActivity(new Intent(holder.context(), RedEnvelopeDetailActivity.class).putExtra("detail", detail));
    }

    @Override
    public void onFail(int code, String msg) {
        holder.opening = false;
        ToastHelper.instance.show(2, msg);
    }
}
