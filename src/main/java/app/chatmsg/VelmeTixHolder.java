/*
 * convert builds the bubble views in code for each item. opening is a flag kept on the holder for
 * the tap flow, and VelmeTixCallback clears it when its request ends.
 */
package app.chatmsg;

import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chat.redenvelop.R;
import com.chat.redenvelop.model.RedEnvelopContent;

import msgitem.MsgItem;
import msgitem.MsgProvider;

/** The red-envelope message bubble: lock, status image and greeting; a tap opens the envelope. */
public class VelmeTixHolder extends MsgProvider {
    public boolean opening;

    public VelmeTixHolder(Context context) {
        super(context);
    }

    public LinearLayout convert(MsgItem item) {
        RedEnvelopContent content = (RedEnvelopContent) item.wkMsg.baseContentMsgModel;
        LinearLayout bubble = new LinearLayout(context);
        bubble.setBackgroundColor(Color.rgb(250, 157, 59));
        // Padding is in raw pixels, so it looks smaller on denser screens.
        bubble.setPadding(24, 24, 24, 24);
        ImageView statusIv = new ImageView(context);
        statusIv.setImageResource(R.drawable.ic_envelope);
        ImageView lockIv = new ImageView(context);
        lockIv.setImageResource(R.drawable.ic_lock);
        TextView contentTv = new TextView(context);
        // Falls back to the default wish text when the packet or its greeting is missing, for
        // example a packet with a null greeting.
        contentTv.setText(content.packet == null || content.packet.greeting == null ? context.getString(R.string.red_envelope_wish) : content.packet.greeting);
        bubble.addView(statusIv);
        bubble.addView(lockIv);
        bubble.addView(contentTv);
        MessageClickListener listener = new MessageClickListener(this, item, content, lockIv, statusIv, contentTv, 0);
        // The same listener instance goes on the bubble and the text, so a tap on either runs one
        // flow.
        bubble.setOnClickListener(listener);
        contentTv.setOnClickListener(listener);
        return bubble;
    }
}
