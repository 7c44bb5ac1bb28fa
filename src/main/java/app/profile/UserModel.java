package app.profile;

import app.json.JsonUtils;
import app.net.RequestListener;
import com.chat.base.base.WKBaseModel;
import com.chat.base.config.AppConfig;
import com.chat.base.entity.UserInfoEntity;
import t4.EventCenter;

public class UserModel extends WKBaseModel {
    public static final UserModel instance = new UserModel();

    public void updateSetting(String key, int value, RequestListener listener) {
        request(createService(UserService.class).updateSetting(JsonUtils.of(key, value)), listener);
    }

    /** Reloads the logged-in user from the server, then posts "update_user_account_count" for the balance. */
    public void refreshAccount() {
        request(createService(UserService.class).getUserInfo(AppConfig.getUid()), body -> {
            AppConfig.saveUserInfo((UserInfoEntity) body);
            EventCenter.instance.post("update_user_account_count", null);
        });
    }
}
