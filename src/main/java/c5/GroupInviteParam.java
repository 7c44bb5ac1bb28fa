package c5;

public class GroupInviteParam {
    public final Object a;

    public GroupInviteParam(Object a) {
        this.a = a;
    }
}
