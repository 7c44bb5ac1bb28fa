package app.profile;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.entity.UserInfoEntity;
import com.chat.base.net.entity.CommonResponse;
import com.chat.login.entity.VerfiCodeResult;
import com.chat.uikit.search.SearchUserEntity;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The app server's user API. */
public interface UserService {
    @GET("users/{uid}")
    Observable<UserInfoEntity> getUserInfo(@Path("uid") String uid);

    /** The user with their member record in the group group_no. */
    @GET("users/{uid}")
    Observable<com.chat.uikit.enity.UserInfo> getMemberInfo(@Path("uid") String uid, @Query("group_no") String groupNo);

    /** Body {key: value}: one setting of the current user. */
    @PUT("user/my_setting")
    Observable<CommonResponse> updateSetting(@Body JSONObject params);

    /** Body {field: value}: profile fields of the current user. */
    @PUT("user/current")
    Observable<CommonResponse> updateMyInfo(@Body JSONObject params);

    @GET("user/search")
    Observable<SearchUserEntity> searchUser(@Query("keyword") String keyword);

    /** Body {uid}: asks that user to be friends (apply) or accepts that user's request (sure). */
    @POST("friend/{step}")
    Observable<CommonResponse> friend(@Path("step") String step, @Body JSONObject params);

    @POST("user/sms/destroy")
    Observable<CommonResponse> sendDestroyCode();

    /** Deletes the current user, given the code that sendDestroyCode sent. */
    @DELETE("user/destroy/{code}")
    Observable<CommonResponse> destroy(@Path("code") String code);

    /** Body {password, new_password}. */
    @PUT("user/updatepassword")
    Observable<CommonResponse> updateLoginPwd(@Body JSONObject params);

    /** Body {zone, phone}: sends the SMS code that binds the phone. */
    @POST("user/sms/bindphone")
    Observable<VerfiCodeResult> sendBindPhoneCode(@Body JSONObject params);

    /** Body {username (uid or phone), password}. */
    @POST("user/login")
    Observable<UserInfoEntity> login(@Body JSONObject params);

    /** Body {phone, password}: a new user. */
    @POST("user/register")
    Observable<UserInfoEntity> register(@Body JSONObject params);
}
