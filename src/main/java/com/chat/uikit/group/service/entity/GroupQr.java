/*
 * Plain data holder with a day count, a qrcode string and an expire string.
 */
package com.chat.uikit.group.service.entity;

public class GroupQr {
    public int day;
    public String qrcode;
    public String expire;
}
