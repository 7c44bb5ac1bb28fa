/*
 * Handles the result of a channel-info request for one fixed channel. When data arrives, it stores
 * the channel's max read message sequence in the shared MsgStore. If the extra map is present, it
 * also stores the allow_member_scan_member_info flag. A null result changes nothing.
 */
package app.chat.media;

import android.util.Log;

import com.chat.base.common.ChannelInfoListener;
import com.chat.base.entity.ChannelInfoEntity;

import java.util.Map;

import common.MsgStoreHolder;

import store.MsgStore;

public final class ChannelInfoCallback implements ChannelInfoListener {
    public final String channelId;
    public final byte channelType;

    public ChannelInfoCallback(String channelId, byte channelType) {
        this.channelId = channelId;
        this.channelType = channelType;
    }

    @Override
    public final void onResult(int code, String msg, ChannelInfoEntity data) {
        if (data == null) {
            return;
        }
        Log.d("MessageReadManager", "initIMListener:同步频道信息获取到的最大已阅消息的message_seq " + data.max_message_seq);
        MsgStore msgStore = MsgStoreHolder.instance;
        msgStore.setMaxReadSeq(channelId, channelType, data.max_message_seq);
        Map<String, Object> extra = data.extra;
        if (extra != null) {
            Object allow = extra.get("allow_member_scan_member_info");
            // Defaults to 0 when the key is absent; a present value must be an Integer, or the
            // cast throws ClassCastException.
            int allowScanMemberInfo = 0;
            if (allow != null) {
                allowScanMemberInfo = (int) allow;
            }
            android.support.v4.media.session.f_2.M(allowScanMemberInfo, "initIMListener:allow= ", "ScanMemberInfo");
            msgStore.setAllowMemberScan(channelId, channelType, allowScanMemberInfo);
        }
    }
}
