package appinfo;

import com.chat.base.entity.AppInfo;
import com.chat.base.entity.AuthInfo;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AppInfoService {
    @GET("apps/{app_id}")
    Observable<AppInfo> getAppInfo(@Path("app_id") String appId);

    @GET("openapi/authcode")
    Observable<AuthInfo> getAuthCode(@Query("app_id") String appId);
}
