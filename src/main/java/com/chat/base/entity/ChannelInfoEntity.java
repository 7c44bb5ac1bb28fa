/*
 * Carries a channel's max_message_seq, a free-form extra map and the forbidden flag.
 */
package com.chat.base.entity;

import java.util.Map;

/** A channel-info reply. */
public class ChannelInfoEntity {
    public long max_message_seq;
    public Map<String, Object> extra;
    /** 1 when the user may not speak in the channel. */
    public int forbidden;
}
