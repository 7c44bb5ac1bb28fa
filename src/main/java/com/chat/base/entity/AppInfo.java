/*
 * Plain public fields describing an app: id, name, logo and description.
 */
package com.chat.base.entity;

public class AppInfo {
    public String app_id;
    public String app_name;
    public String app_logo;
    public String description;
}
