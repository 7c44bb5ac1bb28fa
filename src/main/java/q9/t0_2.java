package q9;

public interface t0_2 {
}
