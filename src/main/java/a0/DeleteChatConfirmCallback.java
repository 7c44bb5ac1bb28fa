/*
 * A click callback built with a kind code and two payloads. For kind 6, choosing the second option
 * deletes the conversation carried in c through the IM SDK. j stores a reply's code, message and
 * user in public fields for later reading.
 */
package a0;

import base.ClickCallback;
import com.chat.base.entity.UserInfoEntity;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKUIConversationMsg;

public class DeleteChatConfirmCallback implements ClickCallback {
    public final int a;
    public final Object b;
    public final Object c;
    public int code;
    public String msg;
    public UserInfoEntity user;

    public DeleteChatConfirmCallback(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void onClick(int index) {
        // Only kind 6 with index 1 acts; every other pair returns without effect.
        if (a == 6 && index == 1) {
            // For kind 6, c must hold a WKUIConversationMsg, or the cast throws.
            WKUIConversationMsg msg = (WKUIConversationMsg) c;
            WKIM.getInstance().getConversationManager().deleteWitchChannel(msg.channelID, msg.channelType);
        }
    }

    /** A user reply (code, message, user), kept for the holder's owner. */
    public void j(int code, String msg, UserInfoEntity user) {
        this.code = code;
        this.msg = msg;
        this.user = user;
    }
}
