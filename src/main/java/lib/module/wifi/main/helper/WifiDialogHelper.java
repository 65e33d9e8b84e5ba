/*
 * Builds and shows an AlertDialog for one network, titled with its SSID. A network counted as
 * secured gets a password field, and an open one gets a notice instead. Pressing connect runs the
 * data layer's connect through WifiStore.call, then refreshes the shared store's connection info
 * and reports the outcome to the optional callback.
 */
package lib.module.wifi.main.helper;

import android.app.Activity;
import android.text.InputType;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import app.scenes.data.wifi.WifiDataImpl;
import app.scenes.model.WifiConfig;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import lib.module.network.wifi.data.WifiStore;
import net.gandroidkzl.wdctscool.xuq.fil.R;

/** The connect dialog of a network: asks for the password of a secured one, then joins it through the data layer. */
public final class WifiDialogHelper {
    public static final WifiDialogHelper INSTANCE = new WifiDialogHelper();

    private WifiDialogHelper() {
    }

    public AlertDialog show(Activity activity, WifiConfig config) {
        return show(activity, config, null);
    }

    public AlertDialog show(Activity activity, WifiConfig config, Function1<? super Boolean, Unit> onResult) {
        String encryption = config.getEncryption();
        // Secured means the capabilities text names WEP, PSK or SAE; e.g. [WPA2-PSK-CCMP][ESS] is
        // secured, [ESS] alone is open, and a null value counts as open.
        boolean secured = encryption != null && (encryption.contains("WEP") || encryption.contains("PSK") || encryption.contains("SAE"));
        EditText password = new EditText(activity);
        password.setHint(R.string.wifi_password_hint);
        password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(config.getSsid())
                .setNegativeButton(R.string.wifi_cancel, null)
                .setPositiveButton(R.string.wifi_connect, (dialog, which) -> {
                    // Open networks pass a null key, so the text of the unshown field is never
                    // sent.
                    String key = secured ? password.getText().toString() : null;
                    // Both follow-ups run only if connect ends without an exception, and they run
                    // on the thread that ends it.
                    WifiStore.<Boolean>call((scope, c) -> WifiDataImpl.Companion.getDefault().connect(config, key, c), joined -> {
                        WifiStore.Companion.getInstance().updateWifiInfo();
                        if (onResult != null) {
                            onResult.invoke(joined);
                        }
                    });
                });
        if (secured) {
            builder.setView(password);
        } else {
            builder.setMessage(R.string.wifi_open_network);
        }
        return builder.show();
    }
}
