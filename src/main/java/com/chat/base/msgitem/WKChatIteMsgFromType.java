/*
 * The three placements a chat message item can take.
 */
package com.chat.base.msgitem;

/** Where a message bubble sits: received (left), sent (right) or a system line. */
public enum WKChatIteMsgFromType {
    RECEIVED, SEND, SYSTEM
}
