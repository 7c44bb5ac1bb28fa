// Stands in for AndroidX core's obfuscated AccessibilityNodeInfoCompat: wraps the platform node.
package a1;

import android.view.accessibility.AccessibilityNodeInfo;

public class q_2 {
    public final AccessibilityNodeInfo a;

    public q_2(AccessibilityNodeInfo a) {
        this.a = a;
    }
}
