// Stands in for AndroidX core's obfuscated AccessibilityNodeProviderCompat bridge that also finds the focus.
package a1;

import android.view.accessibility.AccessibilityNodeInfo;
import app.dispatch3.DispatchHolder;

public class s_2 extends r {
    public s_2(DispatchHolder a) {
        super(a);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        q_2 node = a.getEmptySlotAlt(focus);
        return node == null ? null : node.a;
    }
}
