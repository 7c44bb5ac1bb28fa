/*
 * A single-method result callback; PerfectUserInfoActivity implements it and treats code 200 as
 * success.
 */
package com.chat.base.views;

/** A request's result as code and message. */
public interface ProfileUpdateResultListener {
    void onResult(int code, String msg);
}
