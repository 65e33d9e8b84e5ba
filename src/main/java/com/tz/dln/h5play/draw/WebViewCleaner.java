package com.tz.dln.h5play.draw;

import android.webkit.WebView;

/** Takes the ad boxes off the game's WebView. */
public final class WebViewCleaner implements Runnable {
    public final WebView webView;

    public WebViewCleaner(WebView webView) {
        this.webView = webView;
    }

    @Override
    public void run() {
        webView.removeAllViews();
    }
}
