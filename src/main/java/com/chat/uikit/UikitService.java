/*
 * A Retrofit interface: each method maps one HTTP call to an RxJava Observable of the parsed body,
 * and nothing is sent until that Observable is subscribed. Path and query values come from the
 * arguments.
 */
package com.chat.uikit;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.entity.AppModule;
import com.chat.base.entity.ChannelInfoEntity;
import com.chat.base.entity.WKAPPConfig;
import com.chat.base.net.entity.CommonResponse;
import com.chat.scan.entity.ScanResult;
import com.chat.uikit.enity.UserQr;
import com.chat.uikit.enity.WKSyncReminder;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UikitService {
    /**
     * The current user's QR code data, parsed as UserQr.
     */
    @GET("user/qrcode")
    Observable<UserQr> userQr();

    /** What the scanned text stands for: a group, a user or a web page. */
    @GET("qrcode/scan")
    Observable<ScanResult> scan(@Query("code") String code);

    /** The current user's friends: uid, name and remark. */
    @GET("friend/sync")
    Observable<JSONArray> friends();

    /**
     * Returns a raw JSONArray with no typed model.
     */
    @GET("user/maillist")
    Observable<JSONArray> mailList();

    /**
     * Both arguments become path segments, so channel abc with type 2 requests channels/abc/2;
     * Retrofit URL-encodes the values.
     */
    @GET("channels/{channelId}/{channelType}")
    Observable<ChannelInfoEntity> channel(@Path("channelId") String channelId, @Path("channelType") byte channelType);

    /** Body {message_id, channel_id, channel_type}: pins the message, or unpins a pinned one. */
    @POST("message/pinned")
    Observable<CommonResponse> pin(@Body JSONObject body);

    /**
     * Returns the reminders to sync as a list of WKSyncReminder.
     */
    @GET("message/reminder/sync")
    Observable<List<WKSyncReminder>> syncReminder();

    @GET("common/appconfig")
    Observable<WKAPPConfig> appConfig();

    @GET("common/appmodule")
    Observable<List<AppModule>> appModules();
}
