/*
 * Builds in code a row with a spins-left text that takes the spare width and an auto-spin switch.
 * The page sets the number and the switch state, and listens to the switch through
 * setSwitchListener.
 */
package com.app.core.lottery.ui.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.app.core.lottery.R;

/** The spins left and the auto-spin switch. */
public final class ResidueView extends LinearLayout {
    private final TextView numText;
    private final SwitchCompat autoSwitch;

    public ResidueView(Context context, AttributeSet attrs) {
        super(context, attrs);
        numText = new TextView(context);
        numText.setId(R.id.residue_num);
        autoSwitch = new SwitchCompat(context);
        autoSwitch.setId(R.id.residue_auto);
        autoSwitch.setText(R.string.lottery_auto);
        addView(numText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(autoSwitch);
    }

    public void setAutoNum(int autoNum) {
        // For example, 30 fills the placeholder of the lottery_residue string with 30.
        numText.setText(getContext().getString(R.string.lottery_residue, autoNum));
    }

    public void setAutoLottery(boolean autoLottery) {
        // setChecked calls the listener set through setSwitchListener whenever the state changes,
        // so setting it from saved state also triggers that listener.
        autoSwitch.setChecked(autoLottery);
    }

    public void setSwitchListener(CompoundButton.OnCheckedChangeListener listener) {
        autoSwitch.setOnCheckedChangeListener(listener);
    }
}
