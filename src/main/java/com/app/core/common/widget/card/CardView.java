package com.app.core.common.widget.card;

import android.view.View;

/** The money card of the reward pages: the balance text and the cornucopia and withdraw buttons. */
public interface CardView {
    void setGo2CornucopiaClickListener(View.OnClickListener listener);

    void setWithdrawClickListener(View.OnClickListener listener);

    /** The view coins fly to. */
    View getContentView();

    void setMoney(String money);
}
