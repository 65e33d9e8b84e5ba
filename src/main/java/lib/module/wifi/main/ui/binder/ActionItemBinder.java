/*
 * Shows each missing prerequisite as a one-line text row and reports taps on it through the base
 * binder's item listener, which leaves the page to decide what each row does.
 */
package lib.module.wifi.main.ui.binder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import lib.module.base.ui.BaseItemBinder;
import lib.module.network.wifi.data.WifiAction;
import net.gandroidkzl.wdctscool.xuq.fil.R;

/** The row that asks for what the list lacks (permission, location, Wi-Fi); a tap goes to the item listener. */
public final class ActionItemBinder extends BaseItemBinder<WifiAction, ActionItemBinder.Holder> {
    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        // The cast requires the row layout's root to be a TextView itself.
        return new Holder((TextView) inflater.inflate(R.layout.wifi_item_wifi_state, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, WifiAction item) {
        // Any value other than PERMISSION and SWITCH falls through to the Wi-Fi text, so a new
        // constant would show that text too.
        int text = item == WifiAction.PERMISSION ? R.string.wifi_action_permission
                : item == WifiAction.SWITCH ? R.string.wifi_action_switch : R.string.wifi_action_wifi;
        holder.text.setText(text);
        // Set on every bind so that a recycled row reports the item it now shows.
        holder.itemView.setOnClickListener(view -> dispatchClick(view, holder, item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView text;

        Holder(TextView itemView) {
            super(itemView);
            text = itemView;
        }
    }
}
