// Stands in for SwipeRecyclerView's obfuscated SwipeMenuBridge: the tapped menu and its item.
package ze;

import android.view.View;

public class k_2 {
    public View a;
    public int b;

    public k_2(View a, int b) {
        this.a = a;
        this.b = b;
    }
}
