package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

/**
 * A web page inside another page: loads the url of its arguments and, once the page has loaded,
 * runs the extra script. The argument keys are those that EmbedWebFragment passes.
 */
public class EmbeddedFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        WebView webView = new WebView(inflater.getContext());
        Bundle args = requireArguments();
        String url = args.getString(StringDecoderB.decode(new byte[]{}, 159));
        final String extJs = args.getString(StringDecoderA.decode(new byte[]{}, 96));
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String loadedUrl) {
                if (extJs != null && !extJs.isEmpty()) {
                    view.evaluateJavascript(extJs, null);
                }
            }
        });
        if (url != null) {
            webView.loadUrl(url);
        }
        return webView;
    }
}
