/*
 * Filled from the app server's JSON reply by VersionChecker.
 */
package com.chat.base.entity;

/** The newest app version as the app server announces it. */
public class AppVersion {
    public String app_version;
    public String download_url;
    public String update_desc;
}
