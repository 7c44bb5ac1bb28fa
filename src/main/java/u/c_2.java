package u;

public interface c_2 {
    void onSuccess(Object result);

    void M(Throwable t);
}
