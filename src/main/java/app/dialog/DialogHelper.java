package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function1;

/** Shows a screen's dialogs and hands each one's result code to its callback when it is dismissed, while the screen is there. */
public final class DialogHelper {
    private final Fragment host;

    public DialogHelper(Fragment host) {
        this.host = host;
    }

    public void show(BaseBindingDialog<?> dialog, FragmentManager manager, String tag, final Function1<? super Integer, ?> onResult) {
        dialog.setResultListener((Function1<Integer, Object>) code -> host.isAdded() ? onResult.invoke(code) : null);
        dialog.show(manager, tag);
    }

    public void showDialog(BaseBindingDialog<?> dialog, FragmentManager manager, String tag, Function1<? super Integer, ?> onResult) {
        show(dialog, manager, tag, onResult);
    }
}
