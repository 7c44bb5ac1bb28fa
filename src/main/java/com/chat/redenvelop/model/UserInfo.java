package com.chat.redenvelop.model;

public class UserInfo {
    public boolean password_new_set;
    public long account_count;
}
