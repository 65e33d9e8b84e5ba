/*
 * Puts a single fragment, obtained through ARouter, on screen. initView injects route fields,
 * tints the status bar, builds the fragment from a route and places it in the window's content
 * view. If no fragment comes back, it fails at once with a NullPointerException.
 */
package com.mc.cpyr.module_phrase.ui;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.ui.BaseActivity;
import com.mc.cpyr.common.ui.util.StatusBarUtil;
import com.mc.cpyr.module_phrase.R;
import app.strings.StringDecoderA;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/phrase/main")
public final class PhraseActivity extends BaseActivity {
    @Override
    public void initView() {
        ARouter.getInstance().inject(this);
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.PhraseStatusBar));
        // navigation() returns Object, and this cast expects the route target to be a Fragment;
        // any other target throws ClassCastException here.
        Fragment fragment = (Fragment)ARouter.getInstance().build(StringDecoderA.decode(new byte[]{}, 185)).navigation();
        if (fragment == null) {
            throw new NullPointerException(StringDecoderA.decode(new byte[]{}, 214));
        } else {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, StringDecoderA.decode(new byte[]{}, 56));
            // replace removes any fragment already in android.R.id.content. Tagging with the
            // class's simple name lets findFragmentByTag locate this fragment.
            transaction.replace(android.R.id.content, fragment, fragment.getClass().getSimpleName());
            transaction.commit();
        }
    }
}
