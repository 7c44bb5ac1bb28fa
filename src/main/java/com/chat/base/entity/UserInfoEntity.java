/*
 * Parsed from the server's JSON and stored by AppConfig.saveUserInfo.
 */
package com.chat.base.entity;

/** The logged-in user's info as the app server returns it and AppConfig caches it. */
public class UserInfoEntity {
    public String uid;
    public String name;
    public String token;
    public String chat_pwd;
    /** Wallet balance in hundredths. */
    public long account_count;
    public int type;
    /**
     * It starts as an empty Setting, so it is not null unless parsing sets it so.
     */
    public Setting setting = new Setting();
    /** What the user may upload. */
    public UserInfoLimit limit;

    public static class Setting {
        public int search_by_short;
        public int search_by_phone;
        public int lock_after_minute;
    }
}
