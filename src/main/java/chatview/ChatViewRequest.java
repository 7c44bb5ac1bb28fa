package chatview;

import android.content.Context;

/** What "chat_show_chat_view" opens: the channel, the message to scroll to (0: the newest) and whether in a new task. */
public class ChatViewRequest {
    public final Context context;
    public final String channelId;
    public final byte channelType;
    public final long orderSeq;
    public final boolean newTask;

    public ChatViewRequest(Context context, String channelId, byte channelType, long orderSeq, boolean newTask) {
        this.context = context;
        this.channelId = channelId;
        this.channelType = channelType;
        this.orderSeq = orderSeq;
        this.newTask = newTask;
    }
}
