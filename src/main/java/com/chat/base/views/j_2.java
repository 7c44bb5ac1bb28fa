package com.chat.base.views;

/** A request's result as code and message. */
public interface j_2 {
    void onResult(int code, String msg);
}
