/*
 * k sends one user setting, a key and int value in a JSON body, to the update endpoint for the
 * uid. Before the request starts, it copies the uid, key and value onto the callback.
 */
package z6;

import app.layout.behavior.ChannelSettingCallback;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;
import f7.SettingService;

public class UserSettingModel extends WKBaseModel {
    public static final UserSettingModel instance = new UserSettingModel();

    public void k(String uid, String key, int value, ChannelSettingCallback callback) {
        JSONObject body = new JSONObject();
        body.put(key, value);
        callback.channelID = uid;
        callback.key = key;
        callback.value = value;
        request(createService(SettingService.class).updateUserSetting(uid, body), callback);
    }
}
