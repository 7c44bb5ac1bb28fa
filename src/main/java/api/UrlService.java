/*
 * Retrofit interface: submitUrl posts a JSON body to url/submit and emits the common response as
 * an RxJava Observable.
 */
package api;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.net.entity.CommonResponse;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UrlService {
    @POST("url/submit")
    Observable<CommonResponse> submitUrl(@Body JSONObject body);
}
