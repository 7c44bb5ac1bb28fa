/*
 * A plain data holder with an int exist and a phone string.
 */
package com.chat.login.entity;

public class VerfiCodeResult {
    public int exist;
    public String phone;
}
