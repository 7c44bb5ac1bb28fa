package top.zibin.luban.io;

public class a_2 {
    public Object b;
    public Object c;
    public Object d;
    public final int kind;
    public final boolean flag;

    public a_2(Object b, Object c, Object d, int kind, boolean flag) {
        this.b = b;
        this.c = c;
        this.d = d;
        this.kind = kind;
        this.flag = flag;
    }
}
