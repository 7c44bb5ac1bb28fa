/*
 * Retrofit interface over the wallet and red-packet endpoints, with paths resolved against the
 * service's base URL. Each method returns an RxJava Observable, so a request goes out only when
 * something subscribes.
 */
package n6;

import com.alibaba.fastjson.JSONObject;
import com.chat.base.net.entity.CommonResponse;
import com.chat.redenvelop.model.BillMultiItem;
import com.chat.redenvelop.model.ClaimedResult;
import com.chat.redenvelop.model.EnvelopeDetail;
import com.chat.redenvelop.model.EnvelopeReceivedList;
import com.chat.redenvelop.model.UserInfo;

import java.util.List;

import io.reactivex.rxjava3.core.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/** The envelope and wallet endpoints of the app server. */
public interface EnvelopeService {
    /**
     * uid replaces {uid} in the path; for example, "u1" requests wallet/u1.
     */
    @GET("wallet/{uid}")
    Observable<UserInfo> fetchAmountLimit(@Path("uid") String uid);

    /**
     * type goes into the query string, as in wallet/bills?type=2.
     */
    @GET("wallet/bills")
    Observable<List<BillMultiItem>> bills(@Query("type") int type);

    /** Body {password, old_password}: sets the pay password, or changes it given the old one. */
    @PUT("wallet/paypwd")
    Observable<CommonResponse> setPayPwd(@Body JSONObject body);

    @POST("redpacket/send")
    Observable<CommonResponse> send(@Body JSONObject body);

    @POST("redpacket/open")
    Observable<ClaimedResult> open(@Body JSONObject body);

    /**
     * packetId fills {packet_id}, so "p9" requests redpacket/p9.
     */
    @GET("redpacket/{packet_id}")
    Observable<EnvelopeDetail> getPacket(@Path("packet_id") String packetId);

    /**
     * page is sent as a query parameter, as in redpacket/received?page=1.
     */
    @GET("redpacket/received")
    Observable<EnvelopeReceivedList> received(@Query("page") int page);
}
