// Stand-in for the call kit's ringtone feature.
package com.tencent.qcloud.tuikit.tuicallkit.manager.feature;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public class CallingBellFeature {
    public final MediaPlayer player = new MediaPlayer();

    public static void c(CallingBellFeature feature, AssetFileDescriptor afd) {
        try {
            feature.player.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            feature.player.setLooping(true);
            feature.player.prepare();
            feature.player.start();
        } catch (Exception e) {
            feature.player.reset();
        }
        try {
            afd.close();
        } catch (Exception ignored) {
        }
    }
}
