package app.chat.media;

import static org.junit.Assert.*;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import com.xinbida.wukongim.msgmodel.WKMessageContent;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MsgSendTaskTest {
    @Test
    public void sendsOneMessagePerTickAndStopsAfterTheLast() throws Exception {
        ArrayList<ChannelMsg> list = new ArrayList<>();
        for (String id : new String[] {"u1", "g2"}) list.add(new ChannelMsg(new WKChannel(id, (byte) 1), new WKMessageContent()));
        int[] index = {0};
        Timer[] timers = {new Timer()};
        timers[0].schedule(new MsgSendTask(new MsgSender(), index, list, timers), 0, 100);
        for (int i = 0; i < 100 && index[0] < 2; i++) Thread.sleep(50);
        assertNull(timers[0]);
        assertEquals(2, index[0]);
        assertSame(list.get(1).content, WKIM.getInstance().getConversationManager().lastMsgs.get("1/g2").baseContentMsgModel);
    }
}
