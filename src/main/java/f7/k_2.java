package f7;

import app.layout.behavior.p_2;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;

public class k_2 extends WKBaseModel {
    public static final k_2 a = new k_2();

    public void j(String groupNo, String key, int value, p_2 callback) {
        JSONObject body = new JSONObject();
        body.put(key, value);
        callback.channelID = groupNo;
        callback.key = key;
        callback.value = value;
        request(createService(SettingService.class).updateGroupSetting(groupNo, body), callback);
    }
}
