package d5;

/** A request's result as code and message. */
public interface d_2 {
    void onResult(int code, String msg);
}
