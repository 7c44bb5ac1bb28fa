package ma;

public interface j_2 {
    k_2 H();
}
