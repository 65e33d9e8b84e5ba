/*
 * Built through Companion.newInstance, which stores the amount in the fragment's arguments.
 * onViewCreated reads the amount back, writes it as money text into the title string and wires OK
 * to set the result and dismiss.
 */
package lib.reward.app.common.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.mc.cpyr.lib_common.data.config.PriceConfig;

import app.dialog.BaseBindingDialog;
import lib.reward.app.common.databinding.DialogCoinBinding;
import lib.reward.app.scratchers.R;

/** Tells the user how much a scratch card paid; its result is -2 when closed with OK. */
public final class CoinDialog extends BaseBindingDialog<DialogCoinBinding> {
    public static final Companion Companion = new Companion();
    private static final String ARG_AMOUNT = "amount";

    public static final class Companion {
        public CoinDialog newInstance(float amount) {
            Bundle args = new Bundle();
            // Kept in the arguments rather than in a field, so the amount is still there when the
            // system recreates the dialog.
            args.putFloat(ARG_AMOUNT, amount);
            CoinDialog dialog = new CoinDialog();
            dialog.setArguments(args);
            return dialog;
        }
    }

    @Override
    public DialogCoinBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return DialogCoinBinding.inflate(inflater, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // requireArguments throws if the dialog was created without arguments.
        float amount = requireArguments().getFloat(ARG_AMOUNT);
        getBinding().coinText.setText(getString(R.string.scratch_coin_title, PriceConfig.INSTANCE.format(amount)));
        getBinding().okButton.setOnClickListener(v -> {
            setResultCode(-2);
            // The state-loss variant dismisses even after the host has saved its state.
            dismissAllowingStateLoss();
        });
    }
}
