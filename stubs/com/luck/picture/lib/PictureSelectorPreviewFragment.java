// Stand-in for the picture selector's preview page: plays its media through the selector's video engine; a tap on the player pauses or resumes, the bar seeks (seconds).
package com.luck.picture.lib;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;

/**
 * A framework Fragment here, whereas the library's preview page is an AndroidX Fragment with a
 * paged gallery.
 */
public class PictureSelectorPreviewFragment extends android.app.Fragment {
    public LocalMedia media;
    public View player;
    public SeekBar seekBar;
    private final VideoPlayerEngine engine = SelectorProviders.getInstance().getSelectorConfig().videoPlayerEngine;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        LinearLayout page = new LinearLayout(getActivity());
        page.setOrientation(LinearLayout.VERTICAL);
        player = engine.onCreateVideoPlayer(getActivity());
        engine.onStarPlayer(player, media);
        player.setOnClickListener(v -> {
            if (engine.isPlaying(player)) {
                engine.onPause(player);
            } else {
                engine.onResume(player);
            }
        });
        seekBar = new SeekBar(getActivity());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                engine.onSeeking(player, progress * 1000L);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                engine.onStartSeek(player);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                engine.onEndSeek(player);
            }
        });
        page.addView(player, new LinearLayout.LayoutParams(-1, 400));
        page.addView(seekBar);
        return page;
    }

    @Override
    public void onDestroyView() {
        engine.onPlayerDetachedFromWindow(player);
        super.onDestroyView();
    }
}
