/*
 * Drives ShareViewModel, created through ShareViewModelFactory with a headless host Fragment as
 * its ViewModelStoreOwner and given a ShareState built from a ShareInfo. openPage sets an
 * activity's content to a FrameLayout with a generated id, which openDialog and openSheet use as
 * their container. Tests cover clipboard copies, the share callbacks, what happens when a
 * placement ad fails, logged events, and a Parcel round trip of ShareInfo.
 */
package app.share.sheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ads.PlacementAds;
import app.main.home.share.sheet.dialog.ShareDialogFragment;
import app.main.home.share.sheet.panel.ShareSheetFragment;
import kotlin.Unit;
import lib.ads.core.share.manager.ClipboardHelper;

@RunWith(RobolectricTestRunner.class)
public class ShareViewModelTest {
    /**
     * A generated id, so findFragmentById can locate whatever openDialog or openSheet put into the
     * container.
     */
    private final int containerId = View.generateViewId();
    private final List<Object> results = new ArrayList<>();
    private Fragment page;
    private FragmentManager fragmentManager;
    private ShareViewModel viewModel;

    @Before
    public void openPage() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        container.setId(containerId);
        activity.setContentView(container);
        page = new Fragment();
        // commitNow attaches the page at once; a Fragment must be attached before
        // ViewModelProvider can reach its ViewModelStore.
        activity.getSupportFragmentManager().beginTransaction().add(page, "page").commitNow();
        fragmentManager = activity.getSupportFragmentManager();
        viewModel = new ViewModelProvider(page, new ShareViewModelFactory()).get(ShareViewModel.class);
        // The body is padded with a leading space and a trailing newline; the clipboard test looks
        // for the bare "body-ad".
        viewModel.setState(new ShareState(new ShareInfo("title", " body-ad\n", "link-ad", "", 2, "home",
                new ShareAction("go"), null, null)));
    }

    /**
     * Returns Unit.INSTANCE so the method reference fits the Kotlin callbacks, which return Unit.
     */
    private Unit record(Object result) {
        results.add(result);
        return Unit.INSTANCE;
    }

    @Test
    public void copiesTheIdsToTheClipboardHelper() {
        viewModel.copyBody();
        viewModel.copyLink();
        assertTrue(ClipboardHelper.getInstance().contains("body-ad"));
        assertTrue(ClipboardHelper.getInstance().contains("link-ad"));
    }

    @Test
    public void shareShowsTheTargetDialogAndCallsBackAtItsEnd() {
        // The first shareLink calls back true without any looper idle, and the fragment manager
        // still holds exactly one fragment afterwards.
        viewModel.setState(new ShareState(new ShareInfo("", "body-2", "link-2", "", 0, "", null, null, null)));
        viewModel.shareLink(page, fragmentManager, this::record);
        assertEquals(List.of(true), results);
        assertEquals(1, fragmentManager.getFragments().size());

        // After copyBody, the second share calls back true once the looper idles. "body-2" is then
        // gone from the clipboard, and a share_link_finished event is logged.
        viewModel.copyBody();
        viewModel.shareLink(page, fragmentManager, this::record);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(true, true), results);
        assertFalse(ClipboardHelper.getInstance().contains("body-2"));
        assertTrue(ShadowLog.getLogsForTag(app.core.events.EventSender.TAG).stream().anyMatch(item -> item.msg.startsWith("share_link_finished")));

        viewModel.copyLink();
        // failNext makes the next placement ad fail, so shareTitle calls back false, giving
        // results true, true, false.
        PlacementAds.getInstance().failNext();
        viewModel.shareTitle(page, fragmentManager, this::record);
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(true, true, false), results);
        assertEquals(1, fragmentManager.getFragments().size());
    }

    @Test
    public void opensTheDialogOrTheSheetInTheContainer() {
        // The first callback records the shown flag and the second records the fragment.
        // results[0] is therefore true, and results[1] is the ShareSheetFragment that now occupies
        // the container in place of the dialog.
        viewModel.openDialog(fragmentManager, containerId, (fragment, shown) -> record(shown));
        ShadowLooper.idleMainLooper();
        assertTrue(fragmentManager.findFragmentById(containerId) instanceof ShareDialogFragment);

        viewModel.openSheet(fragmentManager, containerId, (fragment, shown) -> record(fragment));
        ShadowLooper.idleMainLooper();
        assertSame(fragmentManager.findFragmentById(containerId), results.get(1));
        assertTrue(results.get(1) instanceof ShareSheetFragment);
        assertEquals(true, results.get(0));
    }

    @Test
    public void trackEventSendsTheParams() {
        viewModel.trackEvent("opened");
        // The event message starts with the event name and includes source=home, taken from the
        // state's ShareInfo.
        assertTrue(ShadowLog.getLogsForTag(app.core.events.EventSender.TAG).stream().anyMatch(item -> item.msg.startsWith("opened") && item.msg.contains("source=home")));
    }

    @Test
    public void shareInfoGoesThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        // setDataPosition(0) rewinds before reading; a null primary action with a non-null
        // secondary checks that each nullable field keeps its own position.
        new ShareInfo("t", "b", "l", "i", 3, "s", null, new ShareAction("second"), null).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ShareInfo info = ShareInfo.CREATOR.createFromParcel(parcel);
        assertEquals("l", info.getLink());
        assertEquals(3, info.getCount());
        assertEquals(null, info.getPrimaryAction());
        assertEquals("second", info.getSecondaryAction().getText());
    }
}
