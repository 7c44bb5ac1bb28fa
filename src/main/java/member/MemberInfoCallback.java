/*
 * Receives a result code, a message and the UserInfo that came with them.
 */
package member;

import com.chat.uikit.enity.UserInfo;

public interface MemberInfoCallback {
    void onResult(int code, String msg, UserInfo info);
}
