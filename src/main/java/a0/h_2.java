package a0;

import com.chat.base.entity.UserInfoEntity;

/** Merged reply holder (kind, two captured objects); j receives a user reply and keeps it. */
public class h_2 {
    public final int kind;
    public final Object a, b;
    public int code;
    public String msg;
    public UserInfoEntity user;

    public h_2(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    public void j(int code, String msg, UserInfoEntity user) {
        this.code = code;
        this.msg = msg;
        this.user = user;
    }
}
