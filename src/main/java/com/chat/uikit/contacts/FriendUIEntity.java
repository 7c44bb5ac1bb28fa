/*
 * Pairs a friend's channel with a lowercase pinyin key and a check flag; isCanCheck starts as
 * true.
 */
package com.chat.uikit.contacts;

import com.xinbida.wukongim.entity.WKChannel;

public class FriendUIEntity {
    public WKChannel channel;
    public String pying;
    public boolean isCanCheck = true;
    public boolean check;

    public FriendUIEntity(WKChannel channel, String pying) {
        this.channel = channel;
        this.pying = pying;
    }
}
