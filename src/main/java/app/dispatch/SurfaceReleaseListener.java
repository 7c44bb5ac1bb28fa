/*
 * Callback fired with no arguments when a surface is released.
 */
package app.dispatch;

public interface SurfaceReleaseListener {
    void onSurfaceReleased();
}
