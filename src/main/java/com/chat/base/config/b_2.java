package com.chat.base.config;

import android.content.SharedPreferences;

public class b_2 {
    private static final b_2 a = new b_2();

    public static b_2 b() {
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
