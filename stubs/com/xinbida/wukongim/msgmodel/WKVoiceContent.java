// Stand-in for the WuKongIM SDK voice message content.
package com.xinbida.wukongim.msgmodel;

public class WKVoiceContent extends WKMessageContent {
    public String localPath;
    public String url;

    public WKVoiceContent() {
        this.type = 4;
    }
}
