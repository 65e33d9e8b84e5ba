package lib.reward.app.common.widget.card;

import android.view.View;

/** The money card of the reward games: the money text, its withdraw and cornucopia buttons. */
public interface CardView {
    void setGo2CornucopiaClickListener(View.OnClickListener listener);

    void setWithdrawClickListener(View.OnClickListener listener);

    View getContentView();

    /** Where award icons fly to. */
    View getTargetView();

    void setMoney(String money);
}
