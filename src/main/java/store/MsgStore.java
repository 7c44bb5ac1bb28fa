package store;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Per channel (id and type): the highest read message seq and whether members may view members' profiles. */
public class MsgStore {
    final Map<String, Long> maxReadSeq = new ConcurrentHashMap<>();
    final Map<String, Integer> allowMemberScan = new ConcurrentHashMap<>();

    public void setMaxReadSeq(String channelId, byte channelType, long seq) {
        maxReadSeq.put(channelId + "#" + channelType, seq);
    }

    public long getMaxReadSeq(String channelId, byte channelType) {
        return maxReadSeq.getOrDefault(channelId + "#" + channelType, 0L);
    }

    public void setAllowMemberScan(String channelId, byte channelType, int allow) {
        allowMemberScan.put(channelId + "#" + channelType, allow);
    }

    public int getAllowMemberScan(String channelId, byte channelType) {
        return allowMemberScan.getOrDefault(channelId + "#" + channelType, 0);
    }
}
