package c4;

public interface h_2 {
}
