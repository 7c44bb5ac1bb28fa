package androidx.recyclerview.widget;

public class p_2 {
    public final Object b;

    public p_2(Object b) {
        this.b = b;
    }
}
