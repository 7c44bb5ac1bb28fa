package app.layout.behavior;

import app.net.RequestListener;
import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;
import util.ToastHelper;

/** The reply of a chat setting update (a = 11: a group, 12: a user); on success the IM SDK's channel takes the new top or mute. */
public class ChannelSettingCallback implements RequestListener {
    public final int a;
    public String channelID;
    public String key;
    public int value;

    public ChannelSettingCallback(int a) {
        this.a = a;
    }

    @Override
    public void onSuccess(Object body) {
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelID, (byte) (a == 11 ? 2 : 1));
        if (channel == null) {
            return;
        }
        if ("top".equals(key)) {
            channel.top = value;
        } else {
            channel.mute = value;
        }
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
    }

    @Override
    public void onFail(int code, String msg) {
        ToastHelper.instance.show(msg);
    }
}
