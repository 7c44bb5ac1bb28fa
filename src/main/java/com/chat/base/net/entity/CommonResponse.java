/*
 * Server replies carrying only status and msg parse into this.
 */
package com.chat.base.net.entity;

/** The plain reply of the app server: a status code and a message. */
public class CommonResponse {
    public int status;
    public String msg;
}
