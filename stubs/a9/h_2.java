// Stand-in for ExoPlayer's HTTP data-source factory settings: b and c for the upstream source, d its transfer listener.
package a9;

public class h_2 {
    public Object b;
    public Object c;
    public Object d = new k2.l_2() {
    };
}
