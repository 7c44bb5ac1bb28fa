/*
 * Holds one mutable user info limit entity.
 */
package user;

public class LimitState {
    public com.chat.base.entity.UserInfoLimit userInfoLimit;
}
