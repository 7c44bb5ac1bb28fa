package com.chat.base.act;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/** The in-app web screen: loads the URL given in the extra "url". */
public class WKWebViewActivity extends AppCompatActivity {
    public WebView webView;
    public String channelId;
    public byte channelType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channelId = getIntent().getStringExtra("channelId");
        channelType = getIntent().getByteExtra("channelType", (byte) 0);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        String url = getIntent().getStringExtra("url");
        if (url != null) webView.loadUrl(url);
    }
}
