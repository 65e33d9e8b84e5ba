/*
 * Builds its row in code: a balance text, then the cornucopia button, then the withdraw button,
 * each with a fixed id. The CardView methods pass listeners and money text on to these children.
 */
package com.app.core.common.widget.card;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.gandroidkzl.wdctscool.xuq.fil.R;

/** A row with the balance and the cornucopia and withdraw buttons. */
public final class MoneyCardView extends LinearLayout implements CardView {
    private final TextView moneyText;
    private final Button goButton;
    private final Button withdrawButton;

    public MoneyCardView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        moneyText = new TextView(context);
        // The fixed ids let code that holds only the row find each child with findViewById.
        moneyText.setId(R.id.card_money);
        goButton = new Button(context);
        goButton.setId(R.id.card_go);
        goButton.setText(R.string.card_go_cornucopia);
        withdrawButton = new Button(context);
        withdrawButton.setId(R.id.card_withdraw);
        withdrawButton.setText(R.string.card_withdraw);
        // Zero width with weight 1 makes the text take whatever width the two buttons leave.
        addView(moneyText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(goButton);
        addView(withdrawButton);
    }

    @Override
    public void setGo2CornucopiaClickListener(View.OnClickListener listener) {
        goButton.setOnClickListener(listener);
    }

    @Override
    public void setWithdrawClickListener(View.OnClickListener listener) {
        withdrawButton.setOnClickListener(listener);
    }

    /**
     * The balance text is returned rather than the whole row, so a flight aims at the centre of
     * the number.
     */
    @Override
    public View getContentView() {
        return moneyText;
    }

    @Override
    public void setMoney(String money) {
        // Only the shown text changes; no value is kept, so the text the caller passes is exactly
        // what is displayed.
        moneyText.setText(money);
    }
}
