/*
 * Saves and loads the WKAPPConfig as JSON under "app_config" through SharedPrefsHelper; saving
 * ignores null and returns its argument.
 */
package com.chat.base.config;

import com.alibaba.fastjson.JSON;
import com.chat.base.entity.WKAPPConfig;

public class AppConfigStore {
    public static WKAPPConfig saveAppConfig(WKAPPConfig config) {
        if (config != null) {
            SharedPrefsHelper.getInstance().k("app_config", JSON.toJSONString(config));
        }
        return config;
    }

    public static WKAPPConfig loadAppConfig() {
        // A missing key reads as an empty string here.
        return JSON.parseObject(SharedPrefsHelper.getInstance().f("app_config"), WKAPPConfig.class);
    }
}
