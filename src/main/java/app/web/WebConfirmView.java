package app.web;

public interface WebConfirmView {
    void onResult(int code, String msg);

    void onResult(String url);
}
