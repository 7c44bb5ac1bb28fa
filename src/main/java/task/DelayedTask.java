package task;

import app.chat.delegate.MultiTypeDelegate;
import com.chat.uikit.contacts.ChooseContactsActivity;

public class DelayedTask implements Runnable {
    final Object target;
    final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public void run() {
        ((ChooseContactsActivity) ((MultiTypeDelegate) target).getTarget()).refresh();
    }
}
