package app.select;

public interface SelectListener {
    void onSelect(int position);
}
