/*
 * Receives a float progress and whether the change came from the user.
 */
package progress;

public interface OnProgressListener {
    void onProgressChanged(float progress, boolean fromUser);
}
