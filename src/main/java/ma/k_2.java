package ma;

public interface k_2 {
}
