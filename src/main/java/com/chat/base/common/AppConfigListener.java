/*
 * Callback receiving a result code, message and app config.
 */
package com.chat.base.common;

import com.chat.base.entity.WKAPPConfig;

public interface AppConfigListener {
    void a(int code, String msg, WKAPPConfig config);
}
