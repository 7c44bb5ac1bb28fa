package com.chat.uikit;

import com.alibaba.fastjson.JSONArray;
import com.chat.scan.entity.ScanResult;
import com.chat.uikit.enity.UserQr;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface UikitService {
    @GET("user/qrcode")
    Observable<UserQr> userQr();

    /** What the scanned text stands for: a group, a user or a web page. */
    @GET("qrcode/scan")
    Observable<ScanResult> scan(@Query("code") String code);

    /** The current user's friends: uid, name and remark. */
    @GET("friend/sync")
    Observable<JSONArray> friends();

    @GET("user/maillist")
    Observable<JSONArray> mailList();
}
