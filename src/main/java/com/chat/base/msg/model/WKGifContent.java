/*
 * GIF message content: format, local path, width and height.
 */
package com.chat.base.msg.model;

public class WKGifContent extends com.xinbida.wukongim.msgmodel.WKMessageContent {
    public String format;
    public String localPath;
    public int width;
    public int height;
}
