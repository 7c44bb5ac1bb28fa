/*
 * Builds the add-friends screen in code: a vertical layout with a search field above a result
 * list, both exposed as final fields for the owning screen to use.
 */
package app.friend.binding;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

public class AddFriendsBinding {
    public final LinearLayout root;
    public final EditText searchEt;
    public final ListView resultList;

    public AddFriendsBinding(Context context) {
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(searchEt = new EditText(context));
        root.addView(resultList = new ListView(context));
    }
}
