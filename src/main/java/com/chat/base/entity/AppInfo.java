package com.chat.base.entity;

public class AppInfo {
    public String app_id, app_name, app_logo, description;
}
