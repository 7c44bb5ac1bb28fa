package com.chat.uikit;

import com.alibaba.fastjson.JSONArray;
import com.chat.uikit.enity.UserQr;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;

public interface UikitService {
    @GET("user/qrcode")
    Observable<UserQr> userQr();

    @GET("user/maillist")
    Observable<JSONArray> mailList();
}
