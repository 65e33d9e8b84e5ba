package module.pipe.page;

import android.app.Activity;
import android.content.Context;
import android.webkit.WebView;

/** Hooks into a web page's WebView once the page is set up (given by a WebViewInterruptServer). */
public interface WebInterceptor {
    void attach(Activity activity, Context context, WebView webView);
}
