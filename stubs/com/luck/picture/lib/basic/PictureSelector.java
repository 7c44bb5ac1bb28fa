// Stand-in for the picture selector's entry: it offers the files it is given (system property "pictures", comma-separated, or files) and returns them.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

public class PictureSelector {
    public static final List<String> files = new ArrayList<>();
    private final Activity activity;
    private final SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();

    static {
        // Files come from the "pictures" system property, not from the device's media store as in
        // the library.
        for (String path : System.getProperty("pictures", "").split(",")) {
            if (!path.isEmpty()) {
                files.add(path);
            }
        }
    }

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelector setVideoPlayerEngine(VideoPlayerEngine engine) {
        config.videoPlayerEngine = engine;
        return this;
    }

    public PictureSelector setInjectActivityPreviewFragment(OnInjectActivityPreviewListener listener) {
        config.onInjectActivityPreviewListener = listener;
        return this;
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        config.onResultCallListener = listener;
        activity.startActivity(new Intent(activity, PictureSelectorSupporterActivity.class));
    }
}
