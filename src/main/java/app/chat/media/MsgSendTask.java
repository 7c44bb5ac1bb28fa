/*
 * Timer task that sends a list of ChannelMsg items, one per run and in order. Each run builds a
 * WKMsg from the item at the shared index, hands it to MsgSender and then advances the index. The
 * index and the timer live in one-element arrays, so the creator and every run share them.
 */
package app.chat.media;

import com.xinbida.wukongim.entity.WKMsg;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public final class MsgSendTask extends TimerTask {
    public final MsgSender sender;
    public final int[] index;
    public final ArrayList messages;
    public final Timer[] timerHolder;

    public MsgSendTask(MsgSender sender, int[] index, ArrayList messages, Timer[] timers) {
        this.sender = sender;
        this.index = index;
        this.messages = messages;
        this.timerHolder = timers;
    }

    @Override
    public final void run() {
        int current = index[0];
        // On the run for the last item, the shared timer is cancelled and cleared before sending.
        // For example, with 3 messages the run at index 2 cancels the timer, still sends item 2
        // and leaves the index at 3.
        if (current == messages.size() - 1) {
            Timer[] holder = timerHolder;
            holder[0].cancel();
            holder[0] = null;
        }
        WKMsg msg = new WKMsg();
        ChannelMsg data = (ChannelMsg) messages.get(index[0]);
        msg.channelID = data.channel.channelID;
        data = (ChannelMsg) messages.get(index[0]);
        msg.channelType = data.channel.channelType;
        data = (ChannelMsg) messages.get(index[0]);
        msg.type = data.content.type;
        msg.baseContentMsgModel = ((ChannelMsg) messages.get(index[0])).content;
        sender.send(msg);
        index[0]++;
    }
}
