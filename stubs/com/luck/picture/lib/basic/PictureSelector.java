// Stand-in for the picture selector: shows no gallery, it hands back the files named in the system property "pick" (paths split by ",").
package com.luck.picture.lib.basic;

import android.content.Context;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.util.ArrayList;

public class PictureSelector {
    public static PictureSelector create(Context context) {
        return new PictureSelector();
    }

    public void forResult(OnResultCallbackListener<LocalMedia> listener) {
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String path : System.getProperty("pick", "").split(",")) {
            if (!path.isEmpty()) result.add(new LocalMedia(path, "image/*"));
        }
        listener.onResult(result);
    }
}
