// Stand-in for the WuKongIM SDK base message content.
package com.xinbida.wukongim.msgmodel;

public class WKMessageContent {
    public int type;
}
