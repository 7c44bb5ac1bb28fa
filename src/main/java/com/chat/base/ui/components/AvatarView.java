/*
 * Shows a channel's avatar: showAvatar stores the channel in the public field, labels the view
 * with the channel name for accessibility and sets a fixed drawable.
 */
package com.chat.base.ui.components;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.chat.base.R;
import com.xinbida.wukongim.entity.WKChannel;

/** A channel's avatar; it keeps the channel shown and describes it by name. */
public class AvatarView extends AppCompatImageView {
    public WKChannel channel;

    public AvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void showAvatar(WKChannel channel, boolean refresh) {
        this.channel = channel;
        // A null channel throws here, after the field has already been set to null.
        setContentDescription(channel.channelName);
        setImageResource(R.drawable.ic_avatar);
    }
}
