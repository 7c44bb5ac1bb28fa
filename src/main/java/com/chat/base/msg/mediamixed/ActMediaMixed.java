/*
 * Screen that reads the ChooseResult list passed as extra "medias"; the list is null when the
 * extra is absent.
 */
package com.chat.base.msg.mediamixed;

import android.os.Bundle;
import com.chat.base.glide.ChooseResult;
import java.util.ArrayList;

public class ActMediaMixed extends base.BaseActivity {
    public ArrayList<ChooseResult> medias;

    protected void onCreate(Bundle state) {
        super.onCreate(state);
        medias = getIntent().getParcelableArrayListExtra("medias");
    }
}
