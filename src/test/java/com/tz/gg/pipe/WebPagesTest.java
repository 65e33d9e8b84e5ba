/*
 * Tests the web page module: WebPage.open routing to WebActivity, WebActivity finishing when it
 * has no params, the toolbar's title and back button, back navigation through the WebView history,
 * and AutoInsetView's height. Fragments are shown in a bare HostActivity, and page params are put
 * into MemoryStore under a decoded key before the fragment is created so it finds them when its
 * view is built.
 */
package com.tz.gg.pipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Insets;
import android.os.Looper;
import android.view.View;
import android.view.WindowInsets;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.tz.gg.pipe.view.AutoInsetView;
import com.tz.gg.pipe.web.WebActivity;
import com.tz.gg.pipe.web.WebFragment;
import com.tz.gg.pipe.web.WebToolBarFragment;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.routing.databinding.WebFragmentBinding;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import framework.base.store.MemoryStore;
import framework.base.ui.BaseActivity;
import module.pipe.page.WebPage;

@RunWith(RobolectricTestRunner.class)
public class WebPagesTest {
    /**
     * BaseActivity with an empty initLayout, so only the fragment added by show() fills the
     * content view.
     */
    public static class HostActivity extends BaseActivity {
        @Override
        public void initLayout() {
        }

        HostActivity show(Fragment fragment) {
            // commitNow creates the fragment's view before returning, so tests can read
            // getBinding() right away.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            return this;
        }
    }

    private static HostActivity host(Fragment fragment) {
        // setup() drives the activity through create, start and resume before the fragment is
        // added.
        return Robolectric.buildActivity(HostActivity.class).setup().get().show(fragment);
    }

    @Test
    public void openRoutesToWebActivityWhichFinishesWithoutParams() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        WebPage.open(app, new WebPage.Params("http://127.0.0.1:8080/index.html", "Local page"));
        // The shadow records the intent started from the application context;
        // getNextStartedActivity returns and consumes it.
        assertEquals(WebActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // A null entry under the params key leaves WebActivity without params, and the test
        // expects it to finish during setup.
        MemoryStore.Companion.getInstance().put(StringDecoderB.decode(new byte[]{}, 54), null);
        assertTrue(Robolectric.buildActivity(WebActivity.class).setup().get().isFinishing());
    }

    @Test
    public void toolbarShowsTitleAndBackFinishes() {
        // The params must be stored before the fragment is created so its toolbar title is set
        // from them.
        MemoryStore.Companion.getInstance().put(StringDecoderA.decode(new byte[]{}, 172),
                new WebPage.Params("file:///android_asset/page.html", "Local page"));
        WebToolBarFragment toolbarFragment = new WebToolBarFragment();
        HostActivity activity = host(toolbarFragment);
        Toolbar toolbar = toolbarFragment.getBinding().toolbar;
        assertEquals("Local page", toolbar.getTitle().toString());

        // The toolbar's navigation button is an ImageButton child, so clicking each ImageButton
        // presses back without knowing its id; the host is then expected to finish.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backGoesBackInTheWebViewThenLeavesThePage() {
        WebFragment webFragment = new WebFragment();
        HostActivity activity = host(webFragment);
        WebView webView = ((WebFragmentBinding) webFragment.getBinding()).webView;
        // Two history entries give the WebView a page to go back to.
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1:8080/a.html");
        shadowOf(webView).pushEntryToHistory("http://127.0.0.1:8080/b.html");

        activity.getOnBackPressedDispatcher().onBackPressed();
        // Idling the main looper runs anything the back press posted before the counts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // The goBack count stays 1: the test expects the second press to leave the page instead of
        // going back again.
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void insetViewTakesTheFirstTopInsetAsHeight() {
        AutoInsetView view = new AutoInsetView(RuntimeEnvironment.getApplication(), null);
        // Two insets arrive, 63 px then 10 px; the view is expected to keep the first.
        view.onApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 63, 0, 0)).build());
        view.onApplyWindowInsets(new WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 10, 0, 0)).build());
        // Width is exact at 200 and height unspecified, so the measured height comes only from the
        // kept inset.
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(63, view.getMeasuredHeight());
        assertEquals(200, view.getMeasuredWidth());
    }
}
