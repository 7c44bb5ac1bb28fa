/*
 * A WKMessageContent subclass that holds the envelope's packet id and greeting in a nested Packet.
 */
package com.chat.redenvelop.model;

import com.xinbida.wukongim.msgmodel.WKMessageContent;

/** A red-envelope message: the packet it carries. */
public class RedEnvelopContent extends WKMessageContent {
    public Packet packet;

    public static class Packet {
        public String packet_id;
        public String greeting;
    }
}
