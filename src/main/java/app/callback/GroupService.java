/*
 * Retrofit declarations for group endpoints, each returning an RxJava Observable: the QR code,
 * member invitations, paged member lists and muting.
 */
package app.callback;

import com.chat.uikit.group.service.entity.GroupQr;
import io.reactivex.rxjava3.core.Observable;
import com.alibaba.fastjson.JSONObject;
import com.chat.uikit.group.service.entity.H5ConfirmUrl;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import com.chat.base.net.entity.CommonResponse;
import com.chat.uikit.enity.UserInfo;
import java.util.List;

public interface GroupService {
    /**
     * The group number is substituted into the path and the response body is parsed as GroupQr.
     */
    @GET("groups/qrcode/{group_no}")
    Observable<GroupQr> getQr(@Path("group_no") String groupNo);

    /** Body {uids}: an invitation that a member confirms on the returned page. */
    @POST("groups/{group_no}/member/invite")
    Observable<H5ConfirmUrl> invite(@Path("group_no") String groupNo, @Body JSONObject body);

    /**
     * page and limit go out as query parameters, so page 2 with limit 20 requests
     * groups/{group_no}/members?page=2&limit=20.
     */
    @GET("groups/{group_no}/members")
    Observable<List<UserInfo.GroupMember>> members(@Path("group_no") String groupNo, @Query("page") int page, @Query("limit") int limit);

    /** Body {uid, seconds}: the member may not speak for that long. */
    @POST("groups/{group_no}/member/mute")
    Observable<CommonResponse> mute(@Path("group_no") String groupNo, @Body JSONObject body);
}
