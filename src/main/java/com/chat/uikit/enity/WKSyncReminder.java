/*
 * Holds one reminder for a message in a channel: ids, sequence and version numbers, text, the uid
 * and publisher, int flags, and a free-form data object.
 */
package com.chat.uikit.enity;

public class WKSyncReminder {
    public long id;
    public long message_seq;
    public long version;
    public String channel_id;
    public String text;
    public String message_id;
    public String uid;
    public String publisher;
    public byte channel_type;
    public int reminder_type;
    public int is_locate;
    public int done;
    public Object data;
}
