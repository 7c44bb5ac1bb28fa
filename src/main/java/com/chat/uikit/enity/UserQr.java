/*
 * Holds a QR payload in data, with a count of days and an expire text.
 */
package com.chat.uikit.enity;

public class UserQr {
    public String data;
    public int day;
    public String expire;
}
