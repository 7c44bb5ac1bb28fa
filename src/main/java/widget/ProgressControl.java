/*
 * Stores a progress float; applyProgress sets it on the given control.
 */
package widget;

public class ProgressControl {
    public float progress;

    public static void applyProgress(ProgressControl control, float progress) {
        control.progress = progress;
    }
}
