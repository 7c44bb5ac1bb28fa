package redenvelope;

import com.chat.redenvelop.model.UserInfo;

public interface UserInfoListener {
    void onUserInfo(int code, String msg, UserInfo info);
}
