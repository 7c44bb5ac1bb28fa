// Stand-in for the picture selector's SelectorConfig.
package com.luck.picture.lib.config;

import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnInjectActivityPreviewListener;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

public class SelectorConfig {
    public boolean isLoopAutoPlay;
    public VideoPlayerEngine videoPlayerEngine;
    public OnInjectActivityPreviewListener onInjectActivityPreviewListener;
    public OnResultCallbackListener<LocalMedia> onResultCallListener;
}
