/*
 * Declares a single-method callback, so a lambda or an adapter can take the wallet reply.
 */
package redenvelope;

import com.chat.redenvelop.model.UserInfo;

/** Reply of the wallet info request: code, message and the wallet (null on failure). */
public interface UserInfoListener {
    void onUserInfo(int code, String msg, UserInfo info);
}
