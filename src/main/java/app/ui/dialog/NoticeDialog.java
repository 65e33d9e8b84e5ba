/*
 * Shows the permission notice as a ResultDialog. The title and button come from string resources
 * passed up in the constructor. The message lists three permissions, each as a name line above a
 * description line, with a blank line between entries.
 */
package app.ui.dialog;

import net.gandroidkzl.wdctscool.xuq.fil.R;

/** The notice of the permissions the app asks for and why. */
public final class NoticeDialog extends ResultDialog {
    public static final Factory Companion = new Factory();

    public NoticeDialog() {
        super(R.string.open_welcome_perm_req, R.string.open_welcome_continue);
    }

    public static final class Factory {
        public NoticeDialog newInstance() {
            return new NoticeDialog();
        }
    }

    @Override
    protected CharSequence getMessage() {
        return getString(R.string.open_perm_name_weizhi) + "\n" + getString(R.string.open_perm_desc_weizhi) + "\n\n"
                + getString(R.string.open_perm_name_cunchu) + "\n" + getString(R.string.open_perm_desc_cunchu) + "\n\n"
                + getString(R.string.open_perm_name_shebei) + "\n" + getString(R.string.open_perm_desc_shebei);
    }
}
