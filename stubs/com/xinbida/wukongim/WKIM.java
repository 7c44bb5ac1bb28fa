// Stand-in for the WuKongIM SDK entry point: managers over an in-memory store.
package com.xinbida.wukongim;

import com.xinbida.wukongim.manager.ChannelManager;
import com.xinbida.wukongim.manager.ChannelMembersManager;
import com.xinbida.wukongim.manager.CmdManager;
import com.xinbida.wukongim.manager.ConnectionManager;
import com.xinbida.wukongim.manager.ConversationManager;
import com.xinbida.wukongim.manager.MsgManager;
import com.xinbida.wukongim.manager.ReminderManager;
import com.xinbida.wukongim.manager.RobotManager;

public class WKIM {
    private static final WKIM INSTANCE = new WKIM();
    private final MsgManager msgManager = new MsgManager();
    private final ChannelMembersManager channelMembersManager = new ChannelMembersManager();
    private final ConversationManager conversationManager = new ConversationManager();
    private final ReminderManager reminderManager = new ReminderManager();
    private final CmdManager cmdManager = new CmdManager();
    private final RobotManager robotManager = new RobotManager();
    private final ConnectionManager connectionManager = new ConnectionManager();

    public static WKIM getInstance() {
        return INSTANCE;
    }

    public MsgManager getMsgManager() {
        return msgManager;
    }

    public ChannelManager getChannelManager() {
        return ChannelManager.getInstance();
    }

    public ChannelMembersManager getChannelMembersManager() {
        return channelMembersManager;
    }

    public ConversationManager getConversationManager() {
        return conversationManager;
    }

    public ReminderManager getReminderManager() {
        return reminderManager;
    }

    public CmdManager getCmdManager() {
        return cmdManager;
    }

    public RobotManager getRobotManager() {
        return robotManager;
    }

    public ConnectionManager getConnectionManager() {
        return connectionManager;
    }
}
