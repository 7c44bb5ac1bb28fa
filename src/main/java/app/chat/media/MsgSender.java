package app.chat.media;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKMsg;

/** Hands a message to the IM SDK, which stores it and sends it. */
public class MsgSender {
    public void send(WKMsg msg) {
        WKIM.getInstance().getMsgManager().saveAndUpdateConversationMsg(msg, false);
    }
}
