package lib.app.base.common.widget.statusbar;

import android.view.View;

/** The money card at the top of the game pages: the balance, a way to the cornucopia and to withdraw. */
public interface CardView {
    void setMoney(String money);

    View getMoneyView();

    void setGo2CornucopiaClickListener(View.OnClickListener listener);

    void setWithdrawClickListener(View.OnClickListener listener);

    void setImageBackgroundColor(int color);

    void setGo2CornucopiaBackground(int drawableRes);

    void setTxColor(int color);
}
