package mb;

public class f_2 {
    public final int a;

    public f_2(int a) {
        this.a = a;
    }
}
