// Stands in for AndroidX core's obfuscated AccessibilityNodeProviderCompat bridge: hands the platform's calls to the compat provider.
package a1;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;
import app.dispatch3.DispatchHolder;

public class r extends AccessibilityNodeProvider {
    public final DispatchHolder a;

    public r(DispatchHolder a) {
        this.a = a;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        q_2 node = a.getEmptySlot(virtualViewId);
        return node == null ? null : node.a;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return a.performAction(virtualViewId, action, arguments);
    }
}
