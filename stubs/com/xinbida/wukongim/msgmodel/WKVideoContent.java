// Stand-in for the WuKongIM SDK video message content.
package com.xinbida.wukongim.msgmodel;

public class WKVideoContent extends WKMessageContent {
    public String localPath;
    public String coverLocalPath;
    public String cover;
    public String url;
    public long second;
    public long size;

    public WKVideoContent() {
        this.type = 5;
    }
}
