/*
 * Shows a full-screen dialog holding a banner ad and a close button, and reports back through a
 * subject once it is dismissed. showWithResult shows the dialog and hands out the subject; any
 * dismissal reaches onDismiss, which emits true and completes. Each first creation of the view
 * also counts one wallpaper show in the SDK prefs.
 */
package com.vellafen.openlib.ui.wallpaper;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import app.ad.AdHelper;
import app.open.lib.data.prefs.SdkPrefs;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;
import kotlin.Unit;
import net.gandroidkzl.wdctscool.xuq.fil.R;

/** The ad wallpaper page: a full-screen ad with a close button; showWithResult emits once it is closed. */
public final class WallPaperFragment extends DialogFragment {
    public static final String PLACEMENT = "wallpaper";
    /**
     * A PublishSubject replays nothing: a caller must subscribe before dismissal to see the true
     * value, and a later subscriber only gets the completion.
     */
    private final PublishSubject<Boolean> result = PublishSubject.create();

    public WallPaperFragment() {
        // Set in the constructor so the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    public Observable<Boolean> showWithResult(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
        return result;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout root = new FrameLayout(inflater.getContext());
        FrameLayout adContainer = new FrameLayout(inflater.getContext());
        // The ad container spans the width and is centred; the close button is added after it, so
        // it draws on top of the ad.
        root.addView(adContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView close = new TextView(inflater.getContext());
        close.setText(R.string.open_wallpaper_close);
        close.setPadding(32, 32, 32, 32);
        close.setOnClickListener(view -> dismiss());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        // The callback ignores whether the banner was shown, so a failed ad still leaves the page
        // open with its close button.
        AdHelper.showBanner(AdHelper.INSTANCE, PLACEMENT, adContainer, this, null, shown -> Unit.INSTANCE, 8, null);
        // Only on a first creation: after a restore savedInstanceState is non-null, so a recreated
        // page does not count the same show twice.
        if (savedInstanceState == null) {
            SdkPrefs.getInstance().addWallpaperShow();
        }
        return root;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The emit must come before onComplete, since a completed subject drops any later value.
        result.onNext(Boolean.TRUE);
        result.onComplete();
    }
}
