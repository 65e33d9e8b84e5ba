/*
 * Shows an alert with a fixed title and one positive button, and reports when it closes through an
 * Rx subject. The caller calls showForResult and subscribes to the returned Observable, which
 * emits RESULT_OK and then completes when the dialog is dismissed. Subclasses supply only the
 * message.
 */
package app.ui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

/** A dialog of a title, a message and one button; showForResult emits {@link #RESULT_OK} once it is closed. */
public class ResultDialog extends DialogFragment {
    public static final int RESULT_OK = 1;
    /**
     * A PublishSubject replays nothing, so the caller must subscribe before the dialog is
     * dismissed or it misses the result.
     */
    private final PublishSubject<Integer> result = PublishSubject.create();
    private final int titleId;
    private final int buttonId;

    protected ResultDialog(int titleId, int buttonId) {
        this.titleId = titleId;
        this.buttonId = buttonId;
        setCancelable(false);
    }

    /** The message; by default none. */
    protected CharSequence getMessage() {
        return null;
    }

    public final Observable<Integer> showForResult(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
        return result;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext()).setTitle(titleId).setMessage(getMessage())
                .setPositiveButton(buttonId, null).create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The button has no listener of its own; AlertDialog closes itself on a button tap, and
        // that dismissal lands here.
        result.onNext(RESULT_OK);
        result.onComplete();
    }
}
