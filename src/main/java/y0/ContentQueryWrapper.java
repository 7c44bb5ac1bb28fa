/*
 * Declares a Cursor-returning method taking a URI, a projection and arguments, plus close.
 */
package y0;

public interface ContentQueryWrapper {
    android.database.Cursor B(android.net.Uri uri, String[] projection, String[] args);
    void close();
}
