package base;

public interface ClickCallback {
    void onClick(int index);
}
