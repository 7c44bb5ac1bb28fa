package app.callback;

import com.chat.uikit.group.service.entity.GroupQr;
import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface GroupService {
    @GET("groups/qrcode/{group_no}")
    Observable<GroupQr> getQr(@Path("group_no") String groupNo);
}
