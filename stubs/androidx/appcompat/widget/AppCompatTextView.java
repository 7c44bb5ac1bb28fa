// Stand-in for AppCompat's AppCompatTextView.
package androidx.appcompat.widget;

/**
 * No three-argument constructor, auto-size or tint support, unlike AppCompat.
 */
public class AppCompatTextView extends android.widget.TextView {
    public AppCompatTextView(android.content.Context context) {
        super(context);
    }

    public AppCompatTextView(android.content.Context context, android.util.AttributeSet attrs) {
        super(context, attrs);
    }
}
