package k2;

public interface t_2 {
}
