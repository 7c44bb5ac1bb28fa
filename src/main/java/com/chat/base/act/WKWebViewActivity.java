/*
 * Hosts a web page whose script can call named native handlers and get answers back. The page
 * calls window.WKBridge.callHandler on a JavaScript thread. The call is moved to the UI thread,
 * looked up in handlers by name and given a reply callback that runs WKBridge.onReply in the page
 * with the id the page sent. channelId and channelType come from the launch intent, and
 * channelType defaults to 0.
 */
package com.chat.base.act;

import android.os.Bundle;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

import app.webbridge.WebBridgeHandler;
import java.util.HashMap;
import java.util.Map;
import jsbridge.BridgeHandler;
import jsbridge.CallbackFunction;
import org.json.JSONObject;

/** The in-app web screen: loads the URL given in the extra "url". */
public class WKWebViewActivity extends AppCompatActivity {
    public WebView webView;
    public String channelId;
    public byte channelType;
    /** The page's bridge: window.WKBridge.callHandler(name, data, id) runs the handler; replies go to WKBridge.onReply(id, data). */
    public final Map<String, BridgeHandler> handlers = new HashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        channelId = getIntent().getStringExtra("channelId");
        channelType = getIntent().getByteExtra("channelType", (byte) 0);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView);
        String[] names = {"closeWebView", "getAuthCode", "getChannel", "showConversation"};
        // Each WebBridgeHandler gets the activity and its index in names, so reordering names
        // changes which handler serves which name.
        for (int i = 0; i < names.length; i++) {
            handlers.put(names[i], new WebBridgeHandler(this, i));
        }
        webView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void callHandler(String name, String data, String id) {
                // Methods of a JavaScript interface run off the UI thread, while WebView calls
                // such as evaluateJavascript must run on it, hence runOnUiThread; JSONObject.quote
                // turns id and reply into JavaScript string literals.
                runOnUiThread(() -> WKWebViewActivity.this.callHandler(name, data,
                        reply -> webView.evaluateJavascript("WKBridge.onReply(" + JSONObject.quote(id) + "," + JSONObject.quote(reply) + ")", null)));
            }
        }, "WKBridge");
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * An unknown name is ignored, so the page gets no reply for it.
     */
    public void callHandler(String name, String data, CallbackFunction reply) {
        BridgeHandler handler = handlers.get(name);
        if (handler != null) {
            handler.handle(data, reply);
        }
    }
}
