/*
 * A plain holder for two public fields filled from a server reply.
 */
package com.chat.redenvelop.model;

/** The sender's wallet: balance in hundredths and whether a pay password is set. */
public class UserInfo {
    public long account_count;
    public boolean password_new_set;
}
