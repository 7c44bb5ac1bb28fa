package com.chat.base.entity;

import java.util.Map;

/** A channel-info reply. */
public class ChannelInfoEntity {
    public long max_message_seq;
    public Map<String, Object> extra;
}
