package com.libVigame.draw;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Stand-in for the Vigame H5 game SDK's draw page (an outside SDK that no registry serves):
 * openWebDraw puts a WebView into the activity's page, loads the game page (the setting
 * "wbwebdraw.url", else a small page of its own) and gives the page the bridge "WbWebDraw",
 * whose calls go to the draw callback as the game's script makes them; returnAdResult hands an
 * ad result back to the page's script (onAdResult).
 */
public final class WbWebDraw {
    public static final String BRIDGE = "WbWebDraw";
    static final String PAGE = "<html><body><script>function onAdResult(t,r,id){document.title=t+':'+r+':'+id}</script>"
            + "<button onclick=\"WbWebDraw.showAd('video')\">ad</button>"
            + "<button onclick=\"WbWebDraw.close()\">close</button></body></html>";

    /** The draw callback: a event, b close, c clear the ad box, d show an ad, e place the ad box, f placement exists. */
    public interface a {
        void a(String event, Map<String, String> args);

        void b();

        void c(String id);

        void d(String id);

        void e(String id, int width, int height, int top, int left);

        boolean f(String id);
    }

    private final Activity activity;
    private WebView webView;

    public WbWebDraw(Activity activity) {
        this.activity = activity;
    }

    public void openWebDraw(Activity host, boolean landscape, a callback) {
        if (landscape) {
            host.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        }
        webView = new WebView(host);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.addJavascriptInterface(new Bridge(callback), BRIDGE);
        ViewGroup content = host.findViewById(android.R.id.content);
        View page = content.getChildAt(0);
        ViewGroup parent = page instanceof ViewGroup ? (ViewGroup) page : content;
        parent.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        String url = System.getProperty("wbwebdraw.url");
        if (url != null) {
            webView.loadUrl(url);
        } else {
            webView.loadDataWithBaseURL(null, PAGE, "text/html", "utf-8", null);
        }
    }

    public void returnAdResult(String type, int result, String id) {
        webView.evaluateJavascript("onAdResult(" + JSONObject.quote(type) + "," + result + "," + JSONObject.quote(id) + ")", null);
    }

    /** What the game page's script calls. */
    public static final class Bridge {
        private final a callback;

        Bridge(a callback) {
            this.callback = callback;
        }

        @JavascriptInterface
        public void event(String name, String json) throws JSONException {
            Map<String, String> args = new HashMap<>();
            JSONObject object = new JSONObject(json == null || json.isEmpty() ? "{}" : json);
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                args.put(key, object.getString(key));
            }
            callback.a(name, args);
        }

        @JavascriptInterface
        public void close() {
            callback.b();
        }

        @JavascriptInterface
        public void closeAd(String id) {
            callback.c(id);
        }

        @JavascriptInterface
        public void showAd(String id) {
            callback.d(id);
        }

        @JavascriptInterface
        public void showNativeAd(String id, int width, int height, int top, int left) {
            callback.e(id, width, height, top, left);
        }

        @JavascriptInterface
        public boolean hasAd(String id) {
            return callback.f(id);
        }
    }
}
