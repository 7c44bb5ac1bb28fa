package ad;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public class b_2 {
    public static ContentInfo.Builder l(ClipData data, int source) {
        return new ContentInfo.Builder(data, source);
    }

    public static void u(ContentInfo.Builder b, int flags) {
        b.setFlags(flags);
    }

    public static void w(ContentInfo.Builder b, Bundle extras) {
        b.setExtras(extras);
    }

    public static void v(ContentInfo.Builder b, Uri linkUri) {
        b.setLinkUri(linkUri);
    }
}
