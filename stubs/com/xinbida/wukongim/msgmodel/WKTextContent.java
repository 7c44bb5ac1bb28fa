// Stand-in for the WuKongIM SDK text message content.
package com.xinbida.wukongim.msgmodel;

public class WKTextContent extends WKMessageContent {
    public String content;

    public WKTextContent(String content) {
        this.content = content;
        this.type = 1;
    }
}
