/*
 * An AlertDialog fragment exposed as an Observable. Nothing is shown until subscription;
 * subscribing stores the emitter and shows the dialog, and dismissal sends one true and completes.
 */
package app.share.task;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import net.gandroidkzl.wdctscool.xuq.fil.R;

/** The share dialog: shown on subscription; emits true and completes when it is closed. */
public final class ShareDialog extends DialogFragment {
    public static final Companion companion = new Companion();
    public static final String TAG = "ShareDialog";

    /**
     * Emitter of the latest subscription; each new subscription replaces it.
     */
    private ObservableEmitter<Boolean> closed;

    /**
     * Each subscription shows the dialog again under TAG, so the Observable should be subscribed
     * once per instance.
     */
    public Observable<Boolean> show(FragmentManager fragmentManager) {
        return Observable.create(emitter -> {
            closed = emitter;
            show(fragmentManager, TAG);
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The OK button has no listener; AlertDialog dismisses on a button press by default, which
        // reaches onDismiss.
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.app_name)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Null when no one subscribed, such as for an instance the system recreated; the close
        // then goes unreported.
        if (closed != null) {
            closed.onNext(true);
            closed.onComplete();
        }
    }

    public static final class Companion {
        /**
         * Returns a new dialog on each call, never a shared one.
         */
        public ShareDialog getInstance() {
            return new ShareDialog();
        }
    }
}
