/*
 * Shows one scanned network per row. Taps on the row and on its more icon both go to the base
 * binder's listener with the same item, and the view passed along tells the two apart.
 */
package lib.module.wifi.main.ui.binder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.scenes.model.WifiConfig;
import lib.module.base.ui.BaseItemBinder;
import net.gandroidkzl.wdctscool.xuq.fil.R;

/** A Wi-Fi network row: SSID and encryption; the row and its "more" icon go to the item listener. */
public final class ConfigItemBinder extends BaseItemBinder<WifiConfig, ConfigItemBinder.Holder> {
    @Override
    public Holder onCreateViewHolder(LayoutInflater inflater, ViewGroup parent) {
        return new Holder(inflater.inflate(R.layout.wifi_item_wifi_info, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, WifiConfig item) {
        holder.ssid.setText(item.getSsid());
        String encryption = item.getEncryption();
        // The capabilities text is shown raw unless it is empty or only [ESS], which reads as an
        // open network; e.g. [WPA2-PSK-CCMP][ESS] is shown as it is.
        holder.encryption.setText(encryption == null || encryption.isEmpty() || encryption.equals("[ESS]")
                ? holder.itemView.getContext().getString(R.string.wifi_open_network) : encryption);
        // Re-set on each bind so that a recycled holder reports its current item.
        holder.itemView.setOnClickListener(view -> dispatchClick(view, holder, item));
        holder.more.setOnClickListener(view -> dispatchClick(view, holder, item));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView ssid;
        final TextView encryption;
        final View more;

        Holder(View itemView) {
            super(itemView);
            ssid = itemView.findViewById(R.id.item_wifi_info_ssid_tv);
            encryption = itemView.findViewById(R.id.item_wifi_info_encryption_tv);
            more = itemView.findViewById(R.id.item_wifi_info_more_iv);
        }
    }
}
