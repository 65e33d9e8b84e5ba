/*
 * Shows the page title in a toolbar whose navigation button closes the host activity. When the
 * activity is created, it fetches the shared WebPage.Params from MemoryStore. If they are missing,
 * it returns before setting a title or listener. Otherwise it lets them bind to this fragment and
 * then applies title, which is empty unless something assigns it first.
 */
package com.tz.gg.pipe.web;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.strings.StringDecoderA;
import framework.base.store.MemoryStore;
import framework.base.ui.BindingFragment;
import framework.base.ui.util.StoreExtensions;

import java.util.HashMap;

import app.routing.databinding.WebToolbarBinding;
import module.pipe.page.WebPage;

@Route(path = "/pipe/sense/webToolbar")
public final class WebToolBarFragment extends BindingFragment<WebToolbarBinding> {
    public String title = "";
    public HashMap cachedViews;

    @Override
    public WebToolbarBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        WebToolbarBinding binding = WebToolbarBinding.inflate(layoutInflater, viewGroup, false);
        return binding;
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
        WebPage.Params host = (WebPage.Params)StoreExtensions.get(MemoryStore.Companion.getInstance(), StringDecoderA.decode(new byte[]{}, 172));
        if (host == null) {
            return;
        }
        host.bindToolbar(this);

        Toolbar toolbar = this.getBinding().toolbar;
        // title is read right after bindToolbar, so any value meant for the toolbar must be set
        // during that call or earlier.
        toolbar.setTitle(this.title);
        this.getBinding().toolbar.setNavigationOnClickListener((new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // getActivity is null once the fragment is detached, and then the click does
                // nothing. Otherwise the whole activity closes, not just the web history.
                Activity activity = WebToolBarFragment.this.getActivity();
                if (activity != null) {
                    activity.finish();
                }

            }

        }));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears cachedViews after the base class has torn down the view.
        this.clearViews();
    }
}
