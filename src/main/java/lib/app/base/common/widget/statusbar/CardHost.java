/*
 * Builds a money card in code and adds it to a container at full width; callers then reach it
 * through the CardView interface. The card is one horizontal row: an image leading to the
 * cornucopia, the money text taking the spare width, and a withdraw label, with setters for their
 * listeners and colours.
 */
package lib.app.base.common.widget.statusbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Puts the money card into a page's container. */
public final class CardHost {
    /**
     * Null until attach runs; each attach makes and adds a new card and replaces this reference.
     */
    private MoneyCard cardView;

    public void attach(Context context, ViewGroup container) {
        cardView = new MoneyCard(context);
        container.addView(cardView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public CardView getCardView() {
        return cardView;
    }

    static final class MoneyCard extends LinearLayout implements CardView {
        final ImageView go2Cornucopia;
        final TextView money;
        final TextView withdraw;

        MoneyCard(Context context) {
            super(context);
            setGravity(Gravity.CENTER_VERTICAL);
            go2Cornucopia = new ImageView(context);
            money = new TextView(context);
            withdraw = new TextView(context);
            withdraw.setText("提现");
            addView(go2Cornucopia, 80, 80);
            // Width 0 with weight 1 lets the money text fill whatever the icon and the label
            // leave.
            addView(money, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            addView(withdraw);
        }

        @Override
        public void setMoney(String value) {
            // The unit suffix is added here, so callers pass the number alone; for example "1.5"
            // shows as "1.5元".
            money.setText(value + "元");
        }

        @Override
        public View getMoneyView() {
            return money;
        }

        @Override
        public void setGo2CornucopiaClickListener(View.OnClickListener listener) {
            go2Cornucopia.setOnClickListener(listener);
        }

        @Override
        public void setWithdrawClickListener(View.OnClickListener listener) {
            withdraw.setOnClickListener(listener);
        }

        /**
         * Sets the background of the whole row.
         */
        @Override
        public void setImageBackgroundColor(int color) {
            setBackgroundColor(color);
        }

        @Override
        public void setGo2CornucopiaBackground(int drawableRes) {
            go2Cornucopia.setBackgroundResource(drawableRes);
        }

        /**
         * Applies to both the money and the withdraw text.
         */
        @Override
        public void setTxColor(int color) {
            money.setTextColor(color);
            withdraw.setTextColor(color);
        }
    }
}
