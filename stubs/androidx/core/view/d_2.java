// Stand-in for AndroidX core's ContentInfoCompat builder.
package androidx.core.view;

import android.net.Uri;
import android.os.Bundle;

public interface d_2 {
    i_2 a();

    void i(int flags);

    void setExtras(Bundle extras);

    void f(Uri linkUri);
}
