/*
 * Static wrappers that each forward one call to android.view.ContentInfo.Builder, letting callers
 * build a ContentInfo from clip data and a source; ContentInfo needs API level 31.
 */
package ad;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class ContentInfoBuilderCompat {
    public static ContentInfo.Builder newBuilder(ClipData data, int source) {
        return new ContentInfo.Builder(data, source);
    }

    public static void setFlags(ContentInfo.Builder b, int flags) {
        b.setFlags(flags);
    }

    public static void setExtras(ContentInfo.Builder b, Bundle extras) {
        b.setExtras(extras);
    }

    public static void setLinkUri(ContentInfo.Builder b, Uri linkUri) {
        b.setLinkUri(linkUri);
    }
}
