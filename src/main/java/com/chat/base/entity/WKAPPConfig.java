/*
 * App config stored by AppConfigStore: a version number and web_url.
 */
package com.chat.base.entity;

public class WKAPPConfig {
    public int version;
    public String web_url;
}
