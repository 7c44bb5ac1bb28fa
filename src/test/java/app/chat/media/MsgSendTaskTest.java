package app.chat.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.msgmodel.WKMessageContent;

import java.util.ArrayList;
import java.util.Timer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsgSendTaskTest {
    @Test
    public void sendsOneMessagePerTickAndStopsAfterTheLast() throws Exception {
        ArrayList<ChannelMsg> list = new ArrayList<>();
        for (String id : new String[] {"u1", "g2"}) {
            WKMessageContent content = new WKMessageContent();
            content.type = 1;
            list.add(new ChannelMsg(new WKChannel(id, (byte) 1), content));
        }
        int[] index = {0};
        Timer[] timers = {new Timer()};
        timers[0].schedule(new MsgSendTask(new MsgSender(), index, list, timers), 0, 100);
        for (int i = 0; i < 50 && timers[0] != null; i++) Thread.sleep(50);
        Thread.sleep(300);
        assertNull(timers[0]);
        assertEquals(2, index[0]);
        WKMsg last = WKIM.getInstance().getConversationManager().lastMsgs.get("1/g2");
        assertEquals(list.get(1).content, last.baseContentMsgModel);
        assertEquals(1, last.type);
    }
}
