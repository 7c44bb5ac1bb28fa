/*
 * Keeps the app's settings and login state in the "wk_config" SharedPreferences file, with small
 * caches in memory. init must run first, because every accessor goes through prefs(), which uses
 * context. The user info is parsed lazily and cached, and saving it also records its uid. The boot
 * info lives only in memory.
 */
package com.chat.base.config;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.racing.models.BootInfo;

/** The app's settings and login state, kept in SharedPreferences. */
public class AppConfig {
    public static Context context;
    /** Base of the H5 pages; relative page paths are appended to it. */
    public static String webBaseUrl = "http://127.0.0.1/web/";
    private static UserInfoEntity userInfo;
    private static BootInfo bootInfo;

    public static void init(Context ctx) {
        // The application context is kept, so the static field does not hold on to an activity.
        context = ctx.getApplicationContext();
        // Dropping the cached user makes getUserInfo read storage again.
        userInfo = null;
        // A stored web base URL wins; otherwise the field keeps its initial value.
        webBaseUrl = prefs().getString("web_base_url", webBaseUrl);
    }

    public static SharedPreferences prefs() {
        return context.getSharedPreferences("wk_config", Context.MODE_PRIVATE);
    }

    public static String getUid() {
        return prefs().getString("uid", "");
    }

    public static void setUid(String uid) {
        prefs().edit().putString("uid", uid).apply();
    }

    public static UserInfoEntity getUserInfo() {
        // The result is null when nothing is stored; the JSON is parsed once, until saveUserInfo
        // or init replaces the cache.
        if (userInfo == null) {
            String json = prefs().getString("user_info", null);
            userInfo = json == null ? null : JSON.parseObject(json, UserInfoEntity.class);
        }
        return userInfo;
    }

    public static UserInfoEntity getUser() {
        return getUserInfo();
    }

    public static void saveUserInfo(UserInfoEntity info) {
        userInfo = info;
        prefs().edit().putString("user_info", JSON.toJSONString(info)).apply();
        // info must not be null; a missing or empty uid leaves the stored uid as it was.
        if (info.uid != null && !info.uid.isEmpty()) {
            setUid(info.uid);
        }
    }

    public static BootInfo getBootInfo() {
        return bootInfo;
    }

    public static void setBootInfo(BootInfo info) {
        // It is not persisted, so it is null again after a restart until it is set.
        bootInfo = info;
    }

    /** Base URL of the app server's API, ending with "/". */
    public static String getBaseUrl() {
        return prefs().getString("base_url", "http://127.0.0.1:8090/v1/");
    }

    public static void setBaseUrl(String url) {
        // Only services created afterwards through WKBaseModel.createService use the new URL.
        prefs().edit().putString("base_url", url).apply();
    }

    public static void setWebBaseUrl(String url) {
        webBaseUrl = url;
        prefs().edit().putString("web_base_url", url).apply();
    }

    /** Salt appended to the chat password before it is hashed. */
    public static String getPwdSalt() {
        return prefs().getString("pwd_salt", "wk_pwd_salt");
    }
}
