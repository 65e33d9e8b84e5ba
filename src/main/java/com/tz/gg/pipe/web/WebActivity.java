/*
 * Hosts a web page as two fragments, a toolbar and a web view, each in its own container of the
 * toolbar-web layout. onCreate reads the page parameters from the shared MemoryStore and closes
 * the activity if the entry is not a WebPage.Params. Otherwise it binds them to this activity,
 * stores them again under a second key for the hosted fragments, looks up both fragments by route
 * through ARouter and shows them. The WebViewModel is created lazily with this activity as owner,
 * so WebFragment, which asks requireActivity() for the same class, gets this same instance.
 */
package com.tz.gg.pipe.web;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import framework.base.store.MemoryStore;
import framework.base.ui.BaseActivity;
import framework.base.ui.BaseFragment;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import net.gandroidkzl.wdctscool.xuq.fil.R;
import app.routing.ViewIds;
import module.pipe.page.WebPage;
import module.pipe.page.WebViewModel;

@Route(path = "/pipe/page/web")
public final class WebActivity extends BaseActivity {
    public String url;
    public String title;
    public String contentTag;
    public String serverKey;
    public boolean needsReload;
    public final int toolbarContainerId = ViewIds.toolbarContainer;
    /**
     * Holds the view model until getViewModel is first called, so it is not created during
     * construction.
     */
    public final Lazy viewModel$delegate;
    public final int webContainerId = ViewIds.webContainer;

    public WebActivity() {
        super();
        StringDecoderB.decode(new byte[] {}, 136);

        final class ViewModelInitializer extends Lambda<WebViewModel> implements Function0<WebViewModel> {
            ViewModelInitializer() {
                super(0);
            }
            @Override
            public final WebViewModel invoke() {
                return new ViewModelProvider(WebActivity.this, new ViewModelProvider.NewInstanceFactory()).get(WebViewModel.class);
            }
        }

        this.viewModel$delegate = LazyKt.lazy(new ViewModelInitializer());
    }

    public final WebViewModel getViewModel() {
        return (WebViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Replaces whatever fragment already sits in containerId, with a fade. commit only schedules
     * the transaction, so the fragment is attached later, not before this method returns.
     */
    public final void showFragment(BaseFragment fragment, int containerId) {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerId, fragment);
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        transaction.commit();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Every result is passed on to the shared view model after the base class has handled it.
        this.getViewModel().onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void initLayout() {
        this.setContentView(R.layout.pi__activity_toolbar_web);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        MemoryStore.Companion holder = MemoryStore.Companion;
        holder.getInstance();
        String key = StringDecoderB.decode(new byte[] {}, 54);
        Object stored = holder.getInstance().get(key);
        // A missing entry, or one of any other type, becomes null here rather than causing a cast
        // failure.
        WebPage.Params params = (WebPage.Params)(!(stored instanceof WebPage.Params) ? null : stored);
        // Without parameters there is nothing to show, so the activity closes and no fragments are
        // created.
        if (params == null) {
            this.finish();
            return;
        }
        params.bindActivity(this);
        // Handed on for the fragments hosted by this activity
        holder.getInstance().put(StringDecoderB.decode(new byte[] {}, 173), params);

        ARouter router = ARouter.getInstance();
        // navigation() creates the object registered for the route. The cast throws if that object
        // is not a BaseFragment.
        final BaseFragment toolbarFragment = (BaseFragment) router.build(StringDecoderB.decode(new byte[] {}, 13)).navigation();

        ARouter router2 = ARouter.getInstance();
        final BaseFragment webFragment = (BaseFragment) router2.build(StringDecoderA.decode(new byte[] {}, 155)).navigation();

        // The toolbar is shown first and the web fragment second. They use separate containers, so
        // the second replace does not remove the first fragment.
        this.showFragment(toolbarFragment, this.toolbarContainerId);
        this.showFragment(webFragment, this.webContainerId);
    }
}
