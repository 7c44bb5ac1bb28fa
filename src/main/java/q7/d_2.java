package q7;

import android.view.ContentInfo;

public class d_2 {
    public final ContentInfo a;

    public d_2(ContentInfo a) {
        this.a = a;
    }
}
