// Stands in for AndroidX AppCompat's ActionMenuView.
package androidx.appcompat.widget;

/**
 * Only a context constructor and no menu, unlike AndroidX's view built on LinearLayoutCompat.
 */
public class ActionMenuView extends android.widget.LinearLayout {
    public ActionMenuView(android.content.Context context) {
        super(context);
    }
}
