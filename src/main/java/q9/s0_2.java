package q9;

public interface s0_2 {
    void d(t0_2 source);
}
