package y0;

public interface a_2 {
    android.database.Cursor B(android.net.Uri uri, String[] projection, String[] args);
    void close();
}
