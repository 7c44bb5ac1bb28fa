/*
 * Wraps AppConfig's preferences in one instance: f reads a string (default empty), k writes one
 * with apply, and c reads an int (default 0). It keeps no preferences object of its own; each call
 * asks AppConfig again.
 */
package com.chat.base.config;

import android.content.SharedPreferences;

public class SharedPrefsHelper {
    private static final SharedPrefsHelper a = new SharedPrefsHelper();

    public static SharedPrefsHelper getInstance() {
        return a;
    }

    private SharedPreferences p() {
        return AppConfig.prefs();
    }

    public String f(String key) {
        return p().getString(key, "");
    }

    public void k(String key, String value) {
        p().edit().putString(key, value).apply();
    }

    public int c(String key) {
        return p().getInt(key, 0);
    }
}
