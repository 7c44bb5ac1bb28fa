package a9;

/** An HTTP data-source factory's settings: b and c for the upstream source, d its transfer listener. */
public class h_2 {
    public Object b, c;
    public Object d = new k2.l_2() {
    };
}
