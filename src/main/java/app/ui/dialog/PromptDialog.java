/*
 * Shows the confirmation prompt as a ResultDialog whose title, button and one-line message all
 * come from string resources. It cannot be cancelled and reports its single result when it closes.
 */
package app.ui.dialog;

import net.gandroidkzl.wdctscool.xuq.fil.R;

/** The prompt just before the system permission request. */
public final class PromptDialog extends ResultDialog {
    public static final Factory Companion = new Factory();

    public PromptDialog() {
        super(R.string.open_welcome_confirm_title, R.string.open_welcome_confirm_ok);
    }

    public static final class Factory {
        public PromptDialog newInstance() {
            return new PromptDialog();
        }
    }

    @Override
    protected CharSequence getMessage() {
        return getString(R.string.open_welcome_confirm_msg);
    }
}
