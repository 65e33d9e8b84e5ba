/*
 * Holds the coin dialog's two views, the amount text and the OK button, found by id once when the
 * binding is built. It has no binding component and observes no fields.
 */
package lib.reward.app.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import lib.reward.app.scratchers.R;

/** Binding of layout scratch_dialog_coin. */
public class DialogCoinBinding extends ViewDataBinding {
    public final TextView coinText;
    public final Button okButton;

    public DialogCoinBinding(View root) {
        super(null, root, 0);
        this.coinText = root.findViewById(R.id.coinText);
        this.okButton = root.findViewById(R.id.okButton);
    }

    public static DialogCoinBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new DialogCoinBinding(inflater.inflate(R.layout.scratch_dialog_coin, parent, attachToParent));
    }
}
