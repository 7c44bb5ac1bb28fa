/*
 * Request listener that hands a successful response's robot list to the WKIM robot manager's
 * saveOrUpdateRobots.
 */
package listeners;

import com.xinbida.wukongim.WKIM;
import com.xinbida.wukongim.entity.WKRobot;
import java.util.List;

public class ResponseCallback implements app.net.RequestListener {
    final int kind;

    public ResponseCallback(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("unchecked")
    public void onSuccess(Object body) {
        // The cast checks only that body is a List; its elements are not checked here.
        WKIM.getInstance().getRobotManager().saveOrUpdateRobots((List<WKRobot>) body);
    }
}
