/*
 * Configures a WebView and keeps the page address and a pending file chooser callback. The chrome
 * client it installs starts the chooser activity and stores the WebView's callback. The activity
 * must forward its result to onActivityResult, which hands the picked files back and clears the
 * callback. reload falls back to the stored address when the WebView has nothing loaded.
 */
package module.pipe.page;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.lifecycle.ViewModel;

/** A web page's WebView: its settings, the page's address, reload, back, and the file chooser's result. */
public class WebViewModel extends ViewModel {
    public static final int REQUEST_FILE_CHOOSER = 0x5750;

    private String url = "";
    private ValueCallback<Uri[]> fileCallback;

    public void setupWebView(WebView webView, String contentTag, WebInterceptor interceptor, boolean needsReload) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        if (needsReload) {
            settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        }
        // A plain WebViewClient keeps links loading inside this WebView instead of handing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> callback, FileChooserParams params) {
                if (!(view.getContext() instanceof Activity)) {
                    return false;
                }
                try {
                    ((Activity) view.getContext()).startActivityForResult(params.createIntent(), REQUEST_FILE_CHOOSER);
                } catch (ActivityNotFoundException e) {
                    return false;
                }
                // Stored only after the activity has started, so a failed start leaves no callback
                // waiting.
                fileCallback = callback;
                return true;
            }
        });
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_FILE_CHOOSER && fileCallback != null) {
            // parseResult yields null when the chooser is cancelled; clearing afterwards means
            // each stored callback gets exactly one value.
            fileCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            fileCallback = null;
        }
    }

    public boolean goBack(WebView webView) {
        if (webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return false;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void reload(WebView webView) {
        // For example, after setUrl with an address and before anything is loaded, the WebView's
        // URL is null, so the address is loaded. Once a page is shown, this refreshes whatever
        // page the WebView is on.
        if (webView.getUrl() == null && url != null && !url.isEmpty()) {
            webView.loadUrl(url);
        } else {
            webView.reload();
        }
    }
}
