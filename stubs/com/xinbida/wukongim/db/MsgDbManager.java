// Stand-in for the WuKongIM SDK message table, kept in memory.
package com.xinbida.wukongim.db;

import com.xinbida.wukongim.entity.WKMsg;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MsgDbManager {
    private static final MsgDbManager INSTANCE = new MsgDbManager();
    public final List<WKMsg> msgs = new CopyOnWriteArrayList<>();

    public static MsgDbManager getInstance() {
        return INSTANCE;
    }

    public void updateExtraFieldWithMessageID(String messageID, String field, String value) {
        for (WKMsg m : msgs) {
            // Only the is_pinned field is applied and any other field name is ignored, unlike the
            // SDK, which writes whichever extra field is named.
            if (messageID.equals(m.messageID) && "is_pinned".equals(field)) {
                m.remoteExtra.isPinned = Integer.parseInt(value);
            }
        }
    }
}
