package app.profile;

import app.json.JsonUtils;
import app.net.RequestListener;
import com.chat.base.base.WKBaseModel;

public class UserModel extends WKBaseModel {
    public static final UserModel instance = new UserModel();

    public void updateSetting(String key, int value, RequestListener listener) {
        request(createService(UserService.class).updateSetting(JsonUtils.of(key, value)), listener);
    }
}
