package app.net;

public interface RequestResultListener {
    void onResult(int code, String msg);
}
