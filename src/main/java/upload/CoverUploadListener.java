/*
 * Callback for a cover upload: a URL on success, an error text otherwise.
 */
package upload;

public interface CoverUploadListener {
    void onCover(String coverUrl);

    void onError(String error);
}
