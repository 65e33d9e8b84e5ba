/*
 * Puts a new MoneyCardView into the container at full width and remembers it; getCardView stays
 * null until attach runs.
 */
package com.app.core.common.widget.card;

import android.content.Context;
import android.view.ViewGroup;

/** Puts the money card into a page's container and keeps it. */
public final class CardHost {
    private CardView cardView;

    public void attach(Context context, ViewGroup container) {
        MoneyCardView view = new MoneyCardView(context);
        // Clearing first makes the card the only child, so calling attach again replaces the card
        // instead of stacking another.
        container.removeAllViews();
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cardView = view;
    }

    public CardView getCardView() {
        return cardView;
    }
}
