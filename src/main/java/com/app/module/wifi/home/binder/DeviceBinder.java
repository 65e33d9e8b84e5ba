/*
 * Renders each DeviceItem as a centred text cell built in code, with no layout file; the holder is
 * just that TextView. Each bind sets the text, the weight and the background from the item's
 * flags. It also wires a tap that reports the item and its current adapter position to the
 * listener given at construction.
 */
package com.app.module.wifi.home.binder;

import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.adapter.ItemClickListener;
import com.app.model.item.DeviceItem;
import com.drakeet.multitype.ItemViewBinder;

/** A cell of the home grid: the network's SSID, bold when it is the current one, tinted when chosen; a tap goes to the listener. */
public final class DeviceBinder extends ItemViewBinder<DeviceItem, DeviceBinder.Holder> {
    /**
     * Called on every cell tap with no null check, so it must be non-null.
     */
    private final ItemClickListener<DeviceItem> listener;

    public DeviceBinder(ItemClickListener<DeviceItem> listener) {
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        TextView cell = new TextView(parent.getContext());
        // Layout params are set here because the cell is made without a parent. Full width fills
        // the grid column, and the height wraps the text.
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(8, 32, 8, 32);
        cell.setTextColor(Color.BLACK);
        return new Holder(cell);
    }

    @Override
    public void onBindViewHolder(Holder holder, DeviceItem item) {
        TextView cell = (TextView) holder.itemView;
        cell.setText(item.getConfig().getSsid());
        cell.setTypeface(null, item.isConnected() ? android.graphics.Typeface.BOLD : android.graphics.Typeface.NORMAL);
        // The background is also reset for unselected items because a recycled cell may still
        // carry an earlier item's tint.
        cell.setBackgroundColor(item.isSelected() ? 0xFFC8E6C9 : Color.TRANSPARENT);
        // The position is read at tap time, not bind time, so it stays right after items move. It
        // can be NO_POSITION (-1) while the cell is being removed.
        cell.setOnClickListener(view -> listener.onItemClick(view, holder.getAdapterPosition(), item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        Holder(TextView itemView) {
            super(itemView);
        }
    }
}
