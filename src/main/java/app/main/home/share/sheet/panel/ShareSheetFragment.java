package app.main.home.share.sheet.panel;

import androidx.fragment.app.Fragment;

import app.main.home.share.sheet.dialog.ShareDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The share sheet panel: tells its callback like the share dialog page. */
public class ShareSheetFragment extends ShareDialogFragment {
    public ShareSheetFragment(Function2<? super Fragment, ? super Boolean, Unit> callback) {
        super(callback);
    }
}
