/*
 * Plain data holder with a single public url string field.
 */
package com.chat.uikit.group.service.entity;

public class H5ConfirmUrl {
    public String url;
}
