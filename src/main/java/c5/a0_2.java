package c5;

public class a0_2 {
    public final Object a;

    public a0_2(Object a) {
        this.a = a;
    }
}
