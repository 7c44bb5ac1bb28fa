// Stand-in for the WuKongIM SDK message manager: messages, their sending and refresh listeners.
package com.xinbida.wukongim.manager;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.db.MsgDbManager;
import com.xinbida.wukongim.entity.WKMsg;
import com.xinbida.wukongim.interfaces.IRefreshMsg;
import com.xinbida.wukongim.interfaces.IUploadAttachmentListener;
import com.xinbida.wukongim.msgmodel.WKTextContent;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class MsgManager {
    public final Map<String, IRefreshMsg> refreshMsgListeners = new ConcurrentHashMap<>();
    private IUploadAttachmentListener uploadAttachListener;

    public void saveAndUpdateConversationMsg(WKMsg msg, boolean addRedDots) {
        MsgDbManager.getInstance().msgs.add(msg);
        WKIM.getInstance().getConversationManager().update(msg, addRedDots);
    }

    public void sendMessage(WKMsg msg) {
        // The ID is a random UUID made on the client, unlike the SDK, where the server assigns the
        // message ID.
        msg.messageID = UUID.randomUUID().toString();
        saveAndUpdateConversationMsg(msg, false);
        if (uploadAttachListener == null || msg.baseContentMsgModel instanceof WKTextContent) {
            // Marks the message as sent at once with no network send, unlike the SDK, which waits
            // for the server's acknowledgement.
            setStatus(msg, 1);
        } else {
            uploadAttachListener.onUploadAttachmentListener(msg, (ok, content) -> setStatus(msg, ok ? 1 : 2));
        }
    }

    private void setStatus(WKMsg msg, int status) {
        msg.status = status;
        for (IRefreshMsg l : refreshMsgListeners.values()) {
            l.onRefresh(msg, true);
        }
    }

    public void addOnUploadAttachListener(IUploadAttachmentListener listener) {
        uploadAttachListener = listener;
    }

    public void clearWithChannel(String channelID, byte channelType) {
        for (WKMsg m : MsgDbManager.getInstance().msgs) {
            if (m.channelType == channelType && channelID.equals(m.channelID)) {
                m.isDeleted = 1;
            }
        }
        WKIM.getInstance().getConversationManager().clear(channelID, channelType);
    }

    public void addOnRefreshMsgListener(String key, IRefreshMsg listener) {
        refreshMsgListeners.put(key, listener);
    }

    public void removeRefreshMsgListener(String key) {
        refreshMsgListeners.remove(key);
    }
}
