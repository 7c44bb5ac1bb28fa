/*
 * convert builds each bubble in code from a speaker icon, a CircleProgress and a label, and wires
 * one MessageClickListener to it. showPlaying starts an endless blink and records the view in the
 * static playingView, which resetVoice stops and clears. Because that field is shared by all
 * holders, only the last view passed to showPlaying is tracked.
 */
package voice;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.chatmsg.MessageClickListener;

import com.chat.base.msgitem.WKChatIteMsgFromType;
import com.chat.uikit.R;
import com.chat.uikit.view.CircleProgress;

import msgitem.MsgItem;
import msgitem.MsgProvider;

/** The voice message bubble: a speaker that blinks while its voice plays and a download ring. */
public class VoiceHolder extends MsgProvider {
    public static View playingView;
    public String playingMsgNo;

    public VoiceHolder(Context context) {
        super(context);
    }

    public LinearLayout convert(MsgItem item, WKChatIteMsgFromType fromType) {
        LinearLayout bubble = new LinearLayout(context);
        bubble.setPadding(24, 24, 24, 24);
        ImageView speaker = new ImageView(context);
        speaker.setImageResource(R.drawable.ic_speaker);
        CircleProgress progress = new CircleProgress(context);
        bubble.addView(speaker);
        // 48 by 48 is in raw pixels, as is the padding above.
        bubble.addView(progress, 48, 48);
        TextView label = new TextView(context);
        label.setText(R.string.voice_msg);
        bubble.addView(label);
        // One listener serves both the bubble and the label, so tapping either does the same
        // thing.
        MessageClickListener listener = new MessageClickListener(this, item, item.wkMsg.baseContentMsgModel, progress, speaker, fromType, 1);
        bubble.setOnClickListener(listener);
        label.setOnClickListener(listener);
        return bubble;
    }

    /** The bubble that was playing stops blinking. */
    public void resetVoice() {
        if (playingView != null) {
            playingView.clearAnimation();
        }
        playingView = null;
    }

    /** The view blinks while its voice plays; a sent bubble's speaker faces the other way. */
    public static void showPlaying(View view, MsgItem item, WKChatIteMsgFromType fromType) {
        if (view == null) {
            return;
        }
        // Sent messages get -1, which mirrors the view; 1 restores it when a view is reused.
        view.setScaleX(fromType == WKChatIteMsgFromType.SEND ? -1 : 1);
        // Fades from full to 30% opacity in 400 ms and back, forever, so one blink cycle takes 800
        // ms.
        AlphaAnimation blink = new AlphaAnimation(1, 0.3f);
        blink.setDuration(400);
        blink.setRepeatCount(Animation.INFINITE);
        blink.setRepeatMode(Animation.REVERSE);
        view.startAnimation(blink);
        playingView = view;
    }
}
