package z6;

import app.layout.behavior.p_2;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import f7.SettingService;

public class a_2 extends WKBaseModel {
    public static final a_2 a = new a_2();

    public void k(String uid, String key, int value, p_2 callback) {
        JSONObject body = new JSONObject();
        body.put(key, value);
        callback.channelID = uid;
        callback.key = key;
        callback.value = value;
        request(createService(SettingService.class).updateUserSetting(uid, body), callback);
    }
}
