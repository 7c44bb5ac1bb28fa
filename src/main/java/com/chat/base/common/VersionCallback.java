/*
 * Callback receiving the newest app version from the server.
 */
package com.chat.base.common;

import com.chat.base.entity.AppVersion;

public interface VersionCallback {
    void onVersion(AppVersion appVersion);
}
