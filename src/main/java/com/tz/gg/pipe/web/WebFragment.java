/*
 * Shows the page in a WebView and sends back presses through the web history first. When the
 * activity is created, it takes the shared WebPage.Params from MemoryStore and lets them bind to
 * this fragment. It then finds an optional WebViewInterruptServer by route and asks it for an
 * interceptor by serverKey, sets up the web view through the activity-scoped WebViewModel, and
 * loads url. The back-press callback is registered in onInit. It asks the view model to go back,
 * and when that fails it disables itself and launches BackPressCoroutine to exit the page.
 */
package com.tz.gg.pipe.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import framework.base.store.MemoryStore;
import framework.base.ui.BaseActivity;
import framework.base.ui.BindingFragment;
import framework.base.ui.util.StoreExtensions;
import app.core.log.DebugLogger;

import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.routing.databinding.WebFragmentBinding;
import module.pipe.page.WebInterceptor;
import module.pipe.page.WebPage;
import module.pipe.page.WebViewModel;

@Route(path = "/pipe/sense/web")
public final class WebFragment extends BindingFragment<WebFragmentBinding> {
    /**
     * Nothing in this class assigns contentTag, needsReload or url. They are read in
     * onActivityCreated, just after host.bindWebFragment(this) has run.
     */
    public String contentTag = "";
    public final Lazy viewModel$delegate;
    public HashMap cachedViews;
    public WebViewInterruptServer webInterruptServer;
    public boolean needsReload;
    /**
     * Default key. If it is null or empty when the activity is created, a second default replaces
     * it before the interceptor lookup.
     */
    public String serverKey = StringDecoderB.decode(new byte[]{}, 181);
    // Once the web view cannot go back any further, the host activity takes over
    public final OnBackPressedCallback backPressCallback = new OnBackPressedCallback(true){
        @Override
        public void handleOnBackPressed() {
            if (!WebFragment.access$getViewModel(WebFragment.this).goBack(WebFragment.this.getBinding().webView)) {
                // Disabling comes first so that the dispatcher skips this callback on later back
                // presses, even before the page has exited.
                this.setEnabled(false);
                DebugLogger.log(StringDecoderA.decode(new byte[]{}, 181));
                FragmentActivity activity = WebFragment.this.getActivity();
                // Only a BaseActivity provides getScope and exitPage. With any other host, or
                // none, the callback stays disabled and nothing more happens.
                if (!(activity instanceof BaseActivity)) {
                    activity = null;
                }
                BaseActivity baseActivity = (BaseActivity)activity;
                if (baseActivity != null) {
                    // The coroutine runs on the activity's scope, so closing the page is bound to
                    // that activity's lifetime.
                    BuildersKt.launch(baseActivity.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackPressCoroutine(baseActivity, null));
                }
            }
        }
    };
    public String url;

    public final WebViewModel getViewModel() {
        return (WebViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Lets the anonymous back-press callback and click listener reach the lazily created view
     * model.
     */
    public static final WebViewModel access$getViewModel(WebFragment fragment) {
        return fragment.getViewModel();
    }

    public WebFragment() {
        this.url = "";

        final class ViewModelInitializer extends Lambda<WebViewModel> implements Function0<WebViewModel> {
            ViewModelInitializer() {
                super(0);
            }

            @Override
            public final WebViewModel invoke() {
                // The activity is the owner, so this fragment shares the WebViewModel that
                // WebActivity uses. requireActivity throws if the fragment is detached, so the
                // first getViewModel call must happen while it is attached.
                return new ViewModelProvider(WebFragment.this.requireActivity(), new ViewModelProvider.NewInstanceFactory()).get(WebViewModel.class);
            }
        }

        this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }

    @Override
    public WebFragmentBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return WebFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    public void clearViews() {
        // cachedViews may never have been created, so it is only cleared when present.
        if (this.cachedViews != null) {
            cachedViews.clear();
        }

    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        WebPage.Params host = (WebPage.Params)StoreExtensions.get(MemoryStore.Companion.getInstance(), StringDecoderA.decode(new byte[]{}, 102));
        // Without page parameters the fragment does no web view setup, attaches no refresh
        // listener and loads no URL.
        if (host == null) {
            return;
        }
        host.bindWebFragment(this);
        ARouter router = ARouter.getInstance();
        Object server = router.build(StringDecoderB.decode(new byte[]{}, 114)).navigation();
        // A missing route, or an object of another type, leaves webInterruptServer unchanged.
        if(!(server instanceof WebViewInterruptServer)) {
            server = null;
        }

        WebViewInterruptServer interruptServer = (WebViewInterruptServer)server;
        if(interruptServer != null) {
            this.webInterruptServer = interruptServer;
        }

        this.getBinding().setViewModel(this.getViewModel());
        CharSequence key = this.serverKey;
        Object found = null;
        // For example, a serverKey of "" is swapped for the second default here, so getInterceptor
        // gets that default instead of the empty key.
        if(key == null || key.length() == 0) {
            this.serverKey = StringDecoderB.decode(new byte[]{}, 101);
        }

        WebViewInterruptServer interceptServer = this.webInterruptServer;
        if(interceptServer != null) {
            found = interceptServer.getInterceptor(this.serverKey);
        }

        // found stays null when there is no server, and setupWebView then receives a null
        // interceptor.
        WebInterceptor interceptor = (WebInterceptor)found;
        WebViewModel viewModel = this.getViewModel();
        WebView webView = this.getBinding().webView;
        viewModel.setupWebView(webView, this.contentTag, interceptor, this.needsReload);

        // The interceptor is attached only after setupWebView. It receives the activity twice,
        // once as activity and once as context, along with the bound web view.
        if(interceptor != null) {
            FragmentActivity activity = this.requireActivity();
            FragmentActivity context = this.requireActivity();
            WebView boundWebView = this.getBinding().webView;
            interceptor.attach(activity, context, boundWebView);
        }

        // The same url goes to the view model and is then loaded directly into the web view.
        this.getViewModel().setUrl(this.url);
        this.getBinding().refreshView.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                WebViewModel viewModel = WebFragment.access$getViewModel(WebFragment.this);
                WebView webView = WebFragment.this.getBinding().webView;
                // The refresh view reloads through the view model, not by calling the WebView
                // itself.
                viewModel.reload(webView);
            }
        });
        this.getBinding().webView.loadUrl(this.url);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // If stopLoading throws, destroy is skipped. Either way, the exception is swallowed so
        // that clearViews still runs.
        try {
            this.getBinding().webView.stopLoading();
            this.getBinding().webView.destroy();
        } catch (Exception exception) {
        }

        this.clearViews();
    }

    @Override
    public void onInit(Bundle bundle) {
        super.onInit(bundle);
        ComponentActivity activity = this.requireActivity();
        // With this fragment as lifecycle owner, the dispatcher lets the callback act only while
        // the fragment is started, and removes it when the fragment is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(this, this.backPressCallback);
    }
}
