// Stand-in for the WuKongIM SDK image message content.
package com.xinbida.wukongim.msgmodel;

public class WKImageContent extends WKMessageContent {
    public String localPath;
    public String url;

    public WKImageContent(String localPath) {
        this.localPath = localPath;
        this.type = 2;
    }
}
