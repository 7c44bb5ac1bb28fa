/*
 * Both callbacks are plain fields that the showing screen sets and replaces; while one is null,
 * its events are dropped.
 */
package com.chat.base.jsbrigde;

import android.content.Context;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import t4.ActionCallback;

/** The app's web view: JavaScript on; load progress and page changes go to the callbacks of whoever shows it. */
public class BridgeWebView extends WebView {
    public ActionCallback onProgress;
    public ActionCallback onPageFinished;

    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        // Load progress from 0 to 100 goes to onProgress.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                if (onProgress != null) {
                    onProgress.invoke(progress);
                }
            }
        });
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                if (onPageFinished != null) {
                    onPageFinished.invoke(url);
                }
            }

            // History updates also go to onPageFinished, so back, forward and in-page URL changes
            // reach it, not only finished loads; it can therefore fire more than once per page.
            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean reload) {
                if (onPageFinished != null) {
                    onPageFinished.invoke(url);
                }
            }
        });
    }
}
