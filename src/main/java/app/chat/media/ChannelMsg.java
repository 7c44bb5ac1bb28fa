/*
 * A value pair whose two final references, the target WKChannel and the WKMessageContent, are set
 * once at construction.
 */
package app.chat.media;

import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.msgmodel.WKMessageContent;

/** One message to send: its channel and content. */
public class ChannelMsg {
    public final WKChannel channel;
    public final WKMessageContent content;

    public ChannelMsg(WKChannel channel, WKMessageContent content) {
        this.channel = channel;
        this.content = content;
    }
}
