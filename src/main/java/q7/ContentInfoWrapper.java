/*
 * Holds one platform ContentInfo in a final field, fixed at construction.
 */
package q7;

import android.view.ContentInfo;

public class ContentInfoWrapper {
    public final ContentInfo a;

    public ContentInfoWrapper(ContentInfo a) {
        this.a = a;
    }
}
