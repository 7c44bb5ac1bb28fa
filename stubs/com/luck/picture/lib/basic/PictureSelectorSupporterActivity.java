// Stand-in for the picture selector's screen: a row per given file (a video's row previews it on the injected page) and "Done", which returns them all.
package com.luck.picture.lib.basic;

import android.app.Activity;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.luck.picture.lib.PictureSelectorPreviewFragment;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import java.net.URLConnection;
import java.util.ArrayList;

public class PictureSelectorSupporterActivity extends Activity {
    @Override
    protected void onCreate(Bundle state) {
        super.onCreate(state);
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        LinearLayout list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setId(android.R.id.list);
        ArrayList<LocalMedia> result = new ArrayList<>();
        for (String path : PictureSelector.files) {
            // The MIME type is guessed from the name here, whereas the library reads it from the
            // media store; an unknown extension gives the text "null", so that row gets no
            // preview.
            LocalMedia media = new LocalMedia(path, String.valueOf(URLConnection.guessContentTypeFromName(path)));
            result.add(media);
            TextView row = new TextView(this);
            row.setText(path);
            if (media.getMimeType().startsWith("video")) row.setOnClickListener(v -> {
                PictureSelectorPreviewFragment page = config.onInjectActivityPreviewListener.onInjectPreviewFragment();
                page.media = media;
                getFragmentManager().beginTransaction().replace(android.R.id.list, page).commitNow();
            });
            list.addView(row);
        }
        TextView done = new TextView(this);
        done.setText("Done");
        done.setOnClickListener(v -> {
            config.onResultCallListener.onResult(result);
            finish();
        });
        list.addView(done);
        setContentView(list);
    }
}
