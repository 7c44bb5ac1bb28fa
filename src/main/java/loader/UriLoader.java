/*
 * load records the Uri and sets isLoading; nothing here clears the flag, so a second load throws
 * until it is reset from outside.
 */
package loader;

public class UriLoader {
    public boolean isLoading;
    public android.net.Uri uri;

    public void load(android.net.Uri uri) {
        if (isLoading) {
            throw new IllegalStateException("already loading");
        }
        isLoading = true;
        this.uri = uri;
    }
}
