/*
 * Both setters go through put. put loads the channel from the IM SDK's channel manager, or creates
 * a fresh channel when none is stored, then writes one local-extra key and saves the channel back.
 */
package store;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKChannel;

/** Keeps on the IM SDK's channel (id and type) the highest read message seq and whether members may view members' profiles. */
public class MsgStore {
    public void setMaxReadSeq(String channelId, byte channelType, long seq) {
        put(channelId, channelType, "max_read_seq", seq);
    }

    public void setAllowMemberScan(String channelId, byte channelType, int allow) {
        put(channelId, channelType, "allow_member_scan_member_info", allow);
    }

    void put(String channelId, byte channelType, String key, Object value) {
        WKChannel channel = WKIM.getInstance().getChannelManager().getChannel(channelId, channelType);
        if (channel == null) {
            channel = new WKChannel(channelId, channelType);
        }
        // Other local-extra keys on an existing channel are kept; only this key is overwritten.
        channel.localExtra.put(key, value);
        WKIM.getInstance().getChannelManager().saveOrUpdateChannel(channel);
    }
}
