package app.callback;

import com.chat.uikit.group.service.entity.GroupQr;
import io.reactivex.rxjava3.core.Observable;
import com.alibaba.fastjson.JSONObject;
import com.chat.uikit.group.service.entity.H5ConfirmUrl;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GroupService {
    @GET("groups/qrcode/{group_no}")
    Observable<GroupQr> getQr(@Path("group_no") String groupNo);

    /** Body {uids}: an invitation that a member confirms on the returned page. */
    @POST("groups/{group_no}/member/invite")
    Observable<H5ConfirmUrl> invite(@Path("group_no") String groupNo, @Body JSONObject body);
}
