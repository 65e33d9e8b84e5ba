/*
 * Creates a money card view, adds it to a given container and keeps it as the CardView that pages
 * use for the money text, its two buttons and the target of icon flights. getCardView returns null
 * until attach has run.
 */
package lib.reward.app.common.widget.card;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import lib.reward.app.scratchers.R;

/** Puts the money card into a page's container and keeps it. */
public final class CardHost {
    private CardView cardView;

    public void attach(Context context, ViewGroup container) {
        MoneyCard card = new MoneyCard(context);
        container.addView(card);
        // Each attach adds a new card and keeps only the newest one.
        cardView = card;
    }

    public CardView getCardView() {
        return cardView;
    }

    static final class MoneyCard extends LinearLayout implements CardView {
        MoneyCard(Context context) {
            super(context);
            // The layout is inflated into the card itself, so every lookup below searches within
            // it.
            LayoutInflater.from(context).inflate(R.layout.scratch_view_card, this);
        }

        @Override
        public void setGo2CornucopiaClickListener(View.OnClickListener listener) {
            findViewById(R.id.cardCornucopia).setOnClickListener(listener);
        }

        @Override
        public void setWithdrawClickListener(View.OnClickListener listener) {
            findViewById(R.id.cardWithdraw).setOnClickListener(listener);
        }

        @Override
        public View getContentView() {
            return this;
        }

        @Override
        public View getTargetView() {
            // The same view that setMoney writes to, so award icons land on the shown balance.
            return findViewById(R.id.cardMoney);
        }

        @Override
        public void setMoney(String money) {
            ((TextView) findViewById(R.id.cardMoney)).setText(money);
        }
    }
}
