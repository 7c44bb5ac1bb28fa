package a9;

public class h_2 {
    public Object b, c, d;
}
