/*
 * Draws each Integer item as a large centred number in a TextView made in code. The holder is just
 * that view, and each bind writes the value as text.
 */
package com.app.module.wifi.home.binder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.drakeet.multitype.ItemViewBinder;

/** A badge of the home page: a number. */
public final class NumberBinder extends ItemViewBinder<Integer, NumberBinder.Holder> {
    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        TextView badge = new TextView(parent.getContext());
        badge.setGravity(Gravity.CENTER);
        badge.setTextColor(Color.BLACK);
        // The one-argument setTextSize takes sp, so 24 scales with the user's font setting.
        badge.setTextSize(24);
        return new Holder(badge);
    }

    /**
     * String.valueOf takes the Object overload here, so a null item shows as null instead of
     * throwing.
     */
    @Override
    public void onBindViewHolder(Holder holder, Integer item) {
        ((TextView) holder.itemView).setText(String.valueOf(item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
