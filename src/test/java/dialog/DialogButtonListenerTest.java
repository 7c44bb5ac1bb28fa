package dialog;

import static org.junit.Assert.*;

import com.chat.base.ui.dialog.CommonDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DialogButtonListenerTest {
    private final StringBuilder calls = new StringBuilder();

    private CommonDialog shown(boolean withCallback) {
        CommonDialog dialog = new CommonDialog(RuntimeEnvironment.getApplication(), "Delete?", !withCallback ? null : new DialogCallback() {
            public void onCancel() { calls.append("cancel "); }
            public void onConfirm() { calls.append("confirm "); }
        });
        dialog.show();
        return dialog;
    }

    @Test
    public void buttonsCallTheirChoiceAndAlwaysDismiss() {
        CommonDialog confirm = shown(true), cancel = shown(true);
        confirm.confirmBtn.performClick();
        cancel.cancelBtn.performClick();
        assertEquals("confirm cancel ", calls.toString());
        CommonDialog noCallback = shown(false);
        noCallback.confirmBtn.performClick();
        assertFalse(confirm.isShowing() || cancel.isShowing() || noCallback.isShowing());
    }
}
