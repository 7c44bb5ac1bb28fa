/*
 * Forwards an accessibility event type to the given view's own sendAccessibilityEvent.
 */
package accessibility;

public class ViewAccessibilityHelper {
    public void sendAccessibilityEvent(android.view.View view, int type) {
        view.sendAccessibilityEvent(type);
    }
}
