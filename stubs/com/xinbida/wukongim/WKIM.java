// Stand-in for the WuKongIM SDK entry point (com.xinbida.wukongim.WKIM)
package com.xinbida.wukongim;

import com.xinbida.wukongim.manager.CmdManager;
import com.xinbida.wukongim.manager.ConversationManager;
import com.xinbida.wukongim.manager.MsgManager;

public class WKIM {
    private static final WKIM INSTANCE = new WKIM();
    private final MsgManager msgManager = new MsgManager();
    private final CmdManager cmdManager = new CmdManager();
    private final ConversationManager conversationManager = new ConversationManager();

    public static WKIM getInstance() {
        return INSTANCE;
    }

    public MsgManager getMsgManager() {
        return msgManager;
    }

    public CmdManager getCmdManager() {
        return cmdManager;
    }

    public ConversationManager getConversationManager() {
        return conversationManager;
    }
}
