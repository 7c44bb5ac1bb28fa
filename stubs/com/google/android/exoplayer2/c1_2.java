// Stand-in for ExoPlayer's MediaItem.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class c1_2 {
    public final Uri uri;

    private c1_2(Uri uri) {
        this.uri = uri;
    }

    /**
     * Keeps only the URI, whereas MediaItem.fromUri builds a full item with its playback
     * configuration.
     */
    public static c1_2 a(Uri uri) {
        return new c1_2(uri);
    }

    public static c1_2 b(String uri) {
        return new c1_2(Uri.parse(uri));
    }
}
