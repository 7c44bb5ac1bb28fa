/*
 * Stamps and sends outgoing messages.
 */
package app.chat.media;

import com.chat.base.config.AppConfig;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKMsg;

/** Hands a message from the logged-in user to the IM SDK, which stores it and sends it. */
public class MsgSender {
    public void send(WKMsg msg) {
        // Any fromUID the caller set is replaced by the current user's uid.
        msg.fromUID = AppConfig.getUid();
        WKIM.getInstance().getMsgManager().sendMessage(msg);
    }
}
