/*
 * Updates one group setting by a PUT of a one-key JSON body, sent through the shared WKBaseModel
 * request path.
 */
package f7;

import app.layout.behavior.ChannelSettingCallback;
import com.alibaba.fastjson.JSONObject;
import com.chat.base.base.WKBaseModel;

public class GroupSettingModel extends WKBaseModel {
    public static final GroupSettingModel instance = new GroupSettingModel();

    public void j(String groupNo, String key, int value, ChannelSettingCallback callback) {
        JSONObject body = new JSONObject();
        body.put(key, value);
        // The callback is given the group, key and value before the request starts, so its result
        // handler can read them.
        callback.channelID = groupNo;
        callback.key = key;
        callback.value = value;
        request(createService(SettingService.class).updateGroupSetting(groupNo, body), callback);
    }
}
