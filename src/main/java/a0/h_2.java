package a0;

import base.ClickCallback;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKUIConversationMsg;

public class h_2 implements ClickCallback {
    public final int a;
    public final Object b, c;

    public h_2(int a, Object b, Object c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }

    @Override
    public void onClick(int index) {
        if (a == 6 && index == 1) {
            WKUIConversationMsg msg = (WKUIConversationMsg) c;
            WKIM.getInstance().getConversationManager().deleteWitchChannel(msg.channelID, msg.channelType);
        }
    }
}
