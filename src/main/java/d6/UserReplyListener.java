/*
 * Three reply callbacks; c takes the message first and the code last, unlike b and a.
 */
package d6;

import com.chat.base.entity.UserInfoEntity;

import java.util.List;

/** Replies of the user requests: a user, a list, a plain result. */
public interface UserReplyListener {
    void b(int code, String msg, UserInfoEntity user);

    void c(String msg, List list, int code);

    void a(int code, int extra, String msg);
}
