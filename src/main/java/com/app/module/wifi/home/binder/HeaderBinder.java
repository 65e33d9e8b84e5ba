/*
 * Inflates the header row from its layout. The holder caches the title, subtitle and action views
 * on creation, so each bind only fills them. The action button's behaviour comes from the item's
 * ActionBinder, which gets the activity stored here. A tap on the whole row goes to the listener,
 * which may be null.
 */
package com.app.module.wifi.home.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.app.base.ui.adapter.ItemClickListener;
import com.app.model.item.HeaderItem;
import com.drakeet.multitype.ItemViewBinder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import net.gandroidkzl.wdctscool.xuq.fil.R;

/** The head of the home grid: title, subtitle and the action button that its item's ActionBinder binds. */
public final class HeaderBinder extends ItemViewBinder<HeaderItem, HeaderBinder.Holder> {
    private final FragmentActivity activity;
    private final ItemClickListener<HeaderItem> listener;

    public HeaderBinder(FragmentActivity activity, ItemClickListener<HeaderItem> listener) {
        this.activity = activity;
        this.listener = listener;
    }

    /**
     * Kotlin default-argument form: when bit 2 of mask is set, the listener counts as omitted and
     * null is used. For example, mask 2 gives a null listener. The marker is ignored.
     */
    public HeaderBinder(FragmentActivity activity, ItemClickListener<HeaderItem> listener, int mask, DefaultConstructorMarker marker) {
        this(activity, (mask & 2) != 0 ? null : listener);
    }

    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false because RecyclerView attaches the view itself; parent is still
        // passed so the root keeps its layout params.
        return new Holder(inflater.inflate(R.layout.wifi_item_home_header, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, HeaderItem item) {
        holder.title.setText(item.getTitle());
        holder.subtitle.setText(item.getSubtitle());
        // The button is rebound on every bind so a recycled holder's button serves the new item.
        item.getActionBinder().bind(holder.action, activity);
        // With a null listener, no click handler is set on the row here.
        if (listener != null) {
            holder.itemView.setOnClickListener(view -> listener.onItemClick(view, holder.getAdapterPosition(), item));
        }
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView title;
        final TextView subtitle;
        final View action;

        Holder(View itemView) {
            super(itemView);
            // These ids must exist in wifi_item_home_header; a missing one leaves its field null,
            // and onBindViewHolder would then fail on it.
            title = itemView.findViewById(R.id.home_header_title);
            subtitle = itemView.findViewById(R.id.home_header_subtitle);
            action = itemView.findViewById(R.id.home_header_action);
        }
    }
}
