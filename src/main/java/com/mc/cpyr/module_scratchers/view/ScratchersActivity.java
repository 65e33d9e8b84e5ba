/*
 * Shows one fragment, fetched through ARouter, as the whole screen. initView sets the status bar
 * color, builds the fragment from a route and replaces android.R.id.content with it. It throws a
 * NullPointerException when navigation returns null.
 */
package com.mc.cpyr.module_scratchers.view;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dn.vi.app.base.ui.BaseActivity;
import com.mc.cpyr.common.ui.util.StatusBarUtil;
import com.mc.cpyr.module_scratchers.R;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import kotlin.jvm.internal.Intrinsics;

@Route(path = "/scratchers/pages/main")
public final class ScratchersActivity extends BaseActivity {


    @Override
    public void initView() {
        StatusBarUtil.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorStatusBar));
        // The result is cast to Fragment, so a route whose target is not a Fragment throws
        // ClassCastException before the null check.
        Fragment fragment = (Fragment) ARouter.getInstance().build(StringDecoderB.decode(new byte[]{}, 38)).navigation();
        if (fragment != null) {
            FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
            Intrinsics.checkNotNullExpressionValue(transaction, StringDecoderB.decode(new byte[]{}, 125));
            // No tag is passed, so findFragmentByTag cannot find this fragment later. Any fragment
            // already in the content view is removed.
            transaction.replace(android.R.id.content, fragment);
            transaction.commit();
        } else {
            throw new NullPointerException(StringDecoderA.decode(new byte[]{}, 225));
        }
    }

}
