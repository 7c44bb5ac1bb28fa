// Stand-in for the picture selector's VideoPlayerEngine (the app's variant with seek calls).
package com.luck.picture.lib.engine;

import android.content.Context;
import android.view.View;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPlayerListener;

public interface VideoPlayerEngine<T> {
    View onCreateVideoPlayer(Context context);

    void onStarPlayer(T player, LocalMedia media);

    void onResume(T player);

    void onPause(T player);

    void onStartSeek(T player);

    void onSeeking(T player, long position);

    void onEndSeek(T player);

    void onPlayerAttachedToWindow(T player);

    void onPlayerDetachedFromWindow(T player);

    boolean isPlaying(T player);

    void addPlayListener(OnPlayerListener listener);

    void removePlayListener(OnPlayerListener listener);

    void destroy(T player);
}
