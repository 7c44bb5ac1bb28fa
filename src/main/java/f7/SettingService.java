/*
 * A Retrofit interface in which each call PUTs a JSON body to the settings path of a group or of a
 * user and returns an Observable response.
 */
package f7;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.net.entity.CommonResponse;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface SettingService {
    @PUT("groups/{groupNo}/setting")
    Observable<CommonResponse> updateGroupSetting(@Path("groupNo") String groupNo, @Body JSONObject body);

    @PUT("users/{uid}/setting")
    Observable<CommonResponse> updateUserSetting(@Path("uid") String uid, @Body JSONObject body);
}
