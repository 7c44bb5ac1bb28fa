package d6;

/** Holds the shared user model. */
public class c_2 {
    public static final d_2 a = new d_2();
}
