/*
 * A routed fragment that shows a toolbar titled from its arguments and hosts a child web fragment
 * obtained through ARouter. In onActivityCreated the fields are injected, the toolbar is wired to
 * the activity's back navigation, and on a first creation the child is built with webUrl and extJs
 * and added to webContainer. On recreation the child fragment manager restores the child, so it is
 * not added again. When the view is destroyed, the cached views are cleared.
 */
package com.tz.gg.pipe.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import app.base.BackNavigationHost;
import framework.base.ui.BindingFragment;
import app.base.EmbeddedFragment;
import app.routing.databinding.FragmentWebEmbedBinding;

import java.util.HashMap;

@Route(path = "/pipe/sense/web/embed")
public final class EmbedWebFragment  extends BindingFragment<FragmentWebEmbedBinding> {

    /**
     * The defaults hold until inject runs and may be replaced with null if a key is absent.
     */
    @Autowired(name = "title", required = false)
    public  String title = "";

    @Autowired(name =  "webUrl")
    public  String webUrl = "" ;

    @Autowired(name = "extJs", required = false)
    public  String extJs = "";

    @Override
    public FragmentWebEmbedBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        // Passing false leaves attaching the view to the fragment machinery.
        return FragmentWebEmbedBinding.inflate(inflater, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ARouter router = ARouter.getInstance();
        // Injection must come before title, webUrl and extJs are read below; otherwise the ""
        // defaults would be used.
        router.inject(this);

        Toolbar toolbar = getBinding().toolbar;
        toolbar.setTitle(title);
        getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                FragmentActivity activity = getActivity();

                // Back navigation happens only when the host activity implements
                // BackNavigationHost. With any other activity, or after detachment, the click does
                // nothing.
                BackNavigationHost host = (activity instanceof BackNavigationHost ? (BackNavigationHost) activity : null);
                if(host != null) {
                    host.navigateBack();
                }
            }

        });
        if (savedInstanceState != null) {
            return; // the child fragment manager has restored the web fragment
        }
        ARouter navRouter = ARouter.getInstance();
        // The route's result is cast to EmbeddedFragment, so a route that resolves to another type
        // throws ClassCastException here.
        EmbeddedFragment fragment = (EmbeddedFragment) navRouter.build(StringDecoderB.decode(new byte[]{}, 75)).withString(StringDecoderB.decode(new byte[]{}, 159), this.webUrl).withString(StringDecoderA.decode(new byte[]{}, 96), this.extJs).navigation();

        FragmentManager fragmentManager = this.getChildFragmentManager(); //得到fragment管理者
        FragmentTransaction transaction = fragmentManager.beginTransaction(); //开启事务
        LinearLayout webContainer = getBinding().webContainer;
        // The child goes into webContainer by its view id, with a tag, under the child manager, so
        // it is the one restored on recreation.
        transaction.add(webContainer.getId(), fragment, StringDecoderB.decode(new byte[]{}, 28));
        transaction.commit();// 提交
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the view hierarchy is gone, so views cached for it are not kept past their
        // view.
        clearViews();
    }

    @Override
    public void clearViews() {
        // The field is public and not assigned in this class, so it may be null; the check avoids
        // a NullPointerException.
        HashMap cachedViews = this.cachedViews;
        if (cachedViews != null) {
            cachedViews.clear();
        }
    }

    public HashMap cachedViews;

}
