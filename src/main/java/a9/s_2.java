package a9;

public class s_2 {
    public Object c;
    public Object d;

    public s_2(Object c, Object d) {
        this.c = c;
        this.d = d;
    }
}
