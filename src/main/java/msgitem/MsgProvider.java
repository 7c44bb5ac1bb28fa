/*
 * Keeps the Context given at construction; the public field and context() return the same object.
 */
package msgitem;

import android.content.Context;

/** Base of the chat message item providers: builds a message's bubble in the chat. */
public class MsgProvider {
    public final Context context;

    public MsgProvider(Context context) {
        this.context = context;
    }

    public Context context() {
        return context;
    }
}
