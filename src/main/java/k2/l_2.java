package k2;

public interface l_2 {
}
