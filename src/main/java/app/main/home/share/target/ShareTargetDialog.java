/*
 * Plays a placement's ad through ClipboardHelper as soon as the dialog is created, and closes
 * itself once the ad is rewarded, closed or failed. The Companion's create sets the id, callback
 * and cancel flag before the dialog is shown. observeResult adds a failure observer, which hears
 * only failures that come after it is set. Each result goes to the callback first, and a FAILED
 * result also goes to the observer as an exception.
 */
package app.main.home.share.target;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import lib.ads.core.callback.ResultCallback;
import lib.ads.core.share.manager.ClipboardHelper;
import lib.ads.core.share.manager.model.target.ShareResult;

/** Shows the ad of a placement over the page: each result to its callback; a failure to its observer; closes at the end. */
public final class ShareTargetDialog extends DialogFragment {
    public static final Companion Companion = new Companion();

    private String id;
    private ResultCallback<ShareResult> callback;
    private ResultCallback<Throwable> observer;

    public static final class Companion {
        public ShareTargetDialog create(String id, boolean cancelable, ResultCallback<ShareResult> callback) {
            ShareTargetDialog dialog = new ShareTargetDialog();
            dialog.id = id;
            dialog.callback = callback;
            dialog.setCancelable(cancelable);
            return dialog;
        }

        /** create with the arguments whose bits are set in mask left out (2: cancelable, true). */
        public static ShareTargetDialog create$default(Companion companion, String id, boolean cancelable, ResultCallback<ShareResult> callback, int mask, Object marker) {
            // Bit 2 set means the caller left cancelable out, so it becomes true; with the bit
            // clear the passed value is used. For example, mask 2 with false still gives true.
            return companion.create(id, (mask & 2) != 0 || cancelable, callback);
        }
    }

    public ShareTargetDialog display(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
        return this;
    }

    public void observeResult(ResultCallback<Throwable> observer) {
        this.observer = observer;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A dialog with no callback closes at once instead of playing an ad whose results nobody
        // would get.
        if (callback == null) {
            dismissAllowingStateLoss();
            return;
        }
        ClipboardHelper.getInstance().play(id, requireActivity(), new ResultCallback<ShareResult>() {
            @Override
            public void onResult(ShareResult result) {
                callback.onResult(result);
                if (result == ShareResult.FAILED && observer != null) {
                    observer.onResult(new IllegalStateException("ad failed: " + id));
                }
                // Any other result keeps the dialog open. The three end results close it, with
                // state loss allowed, so the close still happens if the result arrives after the
                // state was saved.
                if (result == ShareResult.REWARDED || result == ShareResult.CLOSED || result == ShareResult.FAILED) {
                    dismissAllowingStateLoss();
                }
            }
        });
    }
}
