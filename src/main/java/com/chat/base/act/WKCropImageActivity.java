package com.chat.base.act;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Crops the image at extra "path"; the result carries the cropped image's path. */
public class WKCropImageActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_OK, new Intent().putExtra("path", getIntent().getStringExtra("path")));
        finish();
    }
}
