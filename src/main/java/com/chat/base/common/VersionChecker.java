/*
 * Fetches the newest version from the app server through WKBaseModel.request and hands it to the
 * callback on the main thread. On failure the callback is never called. Only a manual check shows
 * the error message as a toast, so a background check fails silently.
 */
package com.chat.base.common;

import app.net.RequestListener;
import com.chat.base.base.WKBaseModel;
import com.chat.base.entity.AppVersion;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import util.ToastHelper;

/** Asks the app server for the newest version; a manual check reports a failure to the user. */
public class VersionChecker extends WKBaseModel {
    /**
     * One shared instance; it holds no state of its own.
     */
    public static final VersionChecker instance = new VersionChecker();

    interface VersionService {
        @GET("common/appversion/android")
        Observable<AppVersion> getNewVersion();
    }

    public void checkVersion(boolean manual, VersionCallback callback) {
        request(createService(VersionService.class).getNewVersion(), new RequestListener() {
            @Override
            public void onSuccess(Object body) {
                // The cast relies on getNewVersion declaring AppVersion as its reply type.
                callback.onVersion((AppVersion) body);
            }

            @Override
            public void onFail(int code, String msg) {
                if (manual) {
                    ToastHelper.instance.show(2, msg);
                }
            }
        });
    }
}
