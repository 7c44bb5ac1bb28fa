/*
 * Retrofit endpoint that posts a JSON array of robots to robot/sync and emits the returned robot
 * list as an RxJava Observable.
 */
package robot;

import com.alibaba.fastjson.JSONArray;
import com.xinbida.wukongim.entity.WKRobot;
import io.reactivex.rxjava3.core.Observable;
import java.util.List;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RobotApiService {
    @POST("robot/sync")
    Observable<List<WKRobot>> eventRegister(@Body JSONArray robots);
}
