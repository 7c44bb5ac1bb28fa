package com.chat.uikit.enity;

public class WKSyncReminder {
    public long id, message_seq, version;
    public String channel_id, text, message_id, uid, publisher;
    public byte channel_type;
    public int reminder_type, is_locate, done;
    public Object data;
}
