/*
 * AppConfig.init runs before any activity reads it, then Globals.activityTracker is registered to
 * receive every activity's lifecycle callbacks.
 */
package com.xinbida.tsdd.demo;

import android.app.Application;

import com.chat.base.config.AppConfig;

import global.Globals;

/** The application: sets up the app's settings store. */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig.init(this);
        registerActivityLifecycleCallbacks(Globals.activityTracker);
    }
}
