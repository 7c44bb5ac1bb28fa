package d4;

public interface a_2 {
    Object b();
}
