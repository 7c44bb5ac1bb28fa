/*
 * Holds the single authcode string carried by a reply.
 */
package com.chat.base.entity;

public class AuthInfo {
    public String authcode;
}
