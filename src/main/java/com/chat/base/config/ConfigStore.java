/*
 * Writes ints and booleans to the app's preferences through one shared instance. getInstance
 * reloads prefs from AppConfig on every call, so AppConfig.init must come first.
 */
package com.chat.base.config;

import android.content.SharedPreferences;

/** Key-value settings in the app's SharedPreferences; note putInt takes the value first. */
public class ConfigStore {
    private static final ConfigStore instance = new ConfigStore();
    public SharedPreferences prefs;

    public static ConfigStore getInstance() {
        instance.prefs = AppConfig.prefs();
        return instance;
    }

    public void putInt(int value, String key) {
        prefs.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }
}
