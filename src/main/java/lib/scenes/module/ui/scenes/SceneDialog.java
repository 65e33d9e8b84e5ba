/*
 * Builds either an alert with the title and an OK button or, when sheet is set, a bottom sheet
 * whose content is a text view of the title. Closing it by any means runs onDismiss, which passes
 * true to the callback.
 */
package lib.scenes.module.ui.scenes;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import lib.scenes.basic.callback.ResultCallback;

/** A scene's panel (a dialog) or sheet (a bottom sheet) with the scene's title; answers true when closed. */
public final class SceneDialog extends DialogFragment {
    private final String title;
    private final boolean sheet;
    private final ResultCallback<Boolean> callback;

    public SceneDialog() {
        // The fragment framework re-creates dialog fragments through this constructor, so a
        // re-created one has no title, shows as an alert and has no callback to answer.
        this(null, false, null);
    }

    public SceneDialog(String title, boolean sheet, ResultCallback<Boolean> callback) {
        this.title = title;
        this.sheet = sheet;
        this.callback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (sheet) {
            BottomSheetDialog dialog = new BottomSheetDialog(requireContext());
            TextView content = new TextView(requireContext());
            content.setText(title);
            dialog.setContentView(content);
            return dialog;
        }
        // A null listener on the OK button still closes the dialog, which leads to onDismiss.
        return new AlertDialog.Builder(requireContext()).setTitle(title).setPositiveButton(android.R.string.ok, null).create();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onValue(true);
        }
    }
}
