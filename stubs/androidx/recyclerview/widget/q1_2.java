// Stands in for AndroidX RecyclerView's obfuscated RecyclerView.LayoutParams.
package androidx.recyclerview.widget;

public class q1_2 extends android.view.ViewGroup.MarginLayoutParams {
    public q1_2(int width, int height) {
        super(width, height);
    }
}
