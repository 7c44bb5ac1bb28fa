package app.chat.media;

import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.msgmodel.WKMessageContent;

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
        if (current == messages.size() - 1) {
            Timer[] holder = timerHolder;
            holder[0].cancel();
            holder[0] = null;
        }
        WKMsg msg = new WKMsg();
        ChannelMsg data = (ChannelMsg) messages.get(index[0]);
        String channelId = data.channel.channelID;
        msg.channelID = channelId;
        data = (ChannelMsg) messages.get(index[0]);
        byte channelType = data.channel.channelType;
        msg.channelType = channelType;
        data = (ChannelMsg) messages.get(index[0]);
        int type = data.content.type;
        msg.type = type;
        WKMessageContent content = ((ChannelMsg) messages.get(index[0])).content;
        msg.baseContentMsgModel = content;
        sender.send(msg);
        index[0]++;
    }
}
