/*
 * Keeps the network's SSID and encryption in the fragment arguments so they survive re-creation.
 * When the dialog is created, it reads the current connection from WifiStore. The details beyond
 * the encryption appear only when that connection is connected and its SSID equals this network's.
 */
package lib.shared.common.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import app.scenes.model.WifiConfig;
import app.scenes.model.WifiInfoModel;
import lib.module.network.wifi.data.WifiStore;

/** The info dialog of a network: its encryption, and the connection's IP, link speed, MAC and level when it is the current one. */
public final class WifiInfoDialog extends DialogFragment {
    private static final String SSID = "ssid";
    private static final String ENCRYPTION = "encryption";

    public static WifiInfoDialog newInstance(WifiConfig config) {
        Bundle args = new Bundle();
        args.putString(SSID, config.getSsid());
        args.putString(ENCRYPTION, config.getEncryption());
        WifiInfoDialog dialog = new WifiInfoDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String ssid = requireArguments().getString(SSID);
        // String.valueOf makes a missing encryption show as the text "null" rather than fail.
        StringBuilder message = new StringBuilder(String.valueOf(requireArguments().getString(ENCRYPTION)));
        // The value is read once, so the dialog does not update if the connection changes while it
        // is open.
        WifiInfoModel info = WifiStore.Companion.getInstance().getWifiInfo().getValue();
        if (info != null && info.getStatus() == WifiInfoModel.ConnectStatus.CONNECTED && ssid != null && ssid.equals(info.getSsid())) {
            message.append("\nIP: ").append(info.getIp()).append("\nLink speed: ").append(info.getLinkSpeed())
                    .append("\nMAC: ").append(info.getMac()).append("\nLevel: ").append(info.getLevel());
        }
        return new AlertDialog.Builder(requireContext()).setTitle(ssid).setMessage(message).create();
    }
}
