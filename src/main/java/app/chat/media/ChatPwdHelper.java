/*
 * Holds a callback with started and stopped flags beside a static post-verification step.
 */
package app.chat.media;

import android.content.Intent;

import com.chat.uikit.chat.ChatActivity;

import host.PwdDialogHost;

public class ChatPwdHelper {
    public Object callback;
    public boolean started;
    public boolean stopped;

    /** The chat password was right: the chat that asked for it opens. */
    public static void onPwdVerified(PwdDialogHost host) {
        // The chat to open is identified by channelId and channelType extras read from the host's
        // channel.
        host.context.startActivity(new Intent(host.context, ChatActivity.class)
                .putExtra("channelId", host.channel.channelID).putExtra("channelType", host.channel.channelType));
    }
}
