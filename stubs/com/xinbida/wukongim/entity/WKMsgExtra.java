// Stand-in for the WuKongIM SDK message's remote extra fields.
package com.xinbida.wukongim.entity;

public class WKMsgExtra {
    public int isPinned;
}
