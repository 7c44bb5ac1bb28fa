/*
 * Builds Retrofit services against the current server and runs their Observable calls. Requests
 * run on the IO scheduler, and every one carries a uid header. The reply or the error is posted to
 * the main thread for the RequestListener. An error becomes a code and a message, and a "msg"
 * field in the server's JSON reply wins over the HTTP message.
 */
package com.chat.base.base;

import android.os.Handler;
import android.os.Looper;

import app.net.RequestListener;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.support.retrofit.Retrofit2ConverterFactory;
import com.chat.base.config.AppConfig;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/** Base of the app's request models: builds the HTTP services and runs their calls. */
public class WKBaseModel {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * The interceptor reads the uid on every request, so a uid stored after start-up is sent from
     * the next request on.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                    .header("uid", AppConfig.getUid()).build()))
            .build();

    /**
     * A new Retrofit per call reads the base URL at that moment, so setBaseUrl affects only
     * services created after it; all of them share the one client.
     */
    public static <S> S createService(Class<S> service) {
        return new Retrofit.Builder()
                .baseUrl(AppConfig.getBaseUrl())
                .client(CLIENT)
                .addConverterFactory(new Retrofit2ConverterFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(service);
    }

    /** Runs the call off the main thread and reports the reply to the listener on the main thread. */
    public <T> void request(Observable<T> call, RequestListener listener) {
        call.subscribeOn(Schedulers.io()).subscribe(
                body -> MAIN.post(() -> listener.onSuccess(body)),
                error -> {
                    // A failure that is not HTTP, such as a timeout or no network, keeps code -1
                    // and the throwable's message.
                    int code = -1;
                    String msg = error.getMessage();
                    if (error instanceof HttpException) {
                        HttpException http = (HttpException) error;
                        code = http.code();
                        msg = http.message();
                        try {
                            // For example, a 400 whose body is {"msg":"bad"} gives onFail(400,
                            // "bad"); a missing body or text that isn't JSON throws here and is
                            // caught.
                            JSONObject reply = JSON.parseObject(http.response().errorBody().string());
                            if (reply != null && reply.getString("msg") != null) {
                                msg = reply.getString("msg");
                            }
                        } catch (Exception ignored) {
                            // not a JSON reply: keep the HTTP message
                        }
                    }
                    // These are copies because the posted lambda needs effectively final values.
                    int failCode = code;
                    String failMsg = msg;
                    MAIN.post(() -> listener.onFail(failCode, failMsg));
                });
    }
}
