/*
 * A dialog fragment whose content comes from a binding layout that the subclass makes in
 * createBinding. A result code can be set at any time while the dialog is open, and onDismiss
 * hands the last one set to the result listener once. onStart applies the background and size
 * given by the overridable getters to the window.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function1;

/**
 * A dialog whose view is a binding layout. It keeps a result code, which its listener (see
 * {@link DialogHelper}) gets when the dialog is dismissed, and sizes its window in onStart.
 */
public abstract class BaseBindingDialog<B extends ViewDataBinding> extends DialogFragment {
    /**
     * Null until onCreateView runs. getBinding and binding return it as it is, while
     * requireBinding throws instead of returning null.
     */
    private B binding;
    /**
     * Starts at 0, so a dialog dismissed without a code reports 0.
     */
    private int resultCode;
    private Function1<? super Integer, ?> resultListener;

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    public final B getBinding() {
        return binding;
    }

    public final B binding() {
        return binding;
    }

    public final B requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("The dialog has no view");
        }
        return binding;
    }

    public final void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    /**
     * Only records the code; the listener hears it on dismiss, not now.
     */
    public final void notifyResult(int resultCode) {
        setResultCode(resultCode);
    }

    public final void setResultListener(Function1<? super Integer, ?> listener) {
        this.resultListener = listener;
    }

    public void clearViewCache() {
    }

    public void clearCache() {
    }

    public Drawable getBackgroundDrawable() {
        return null;
    }

    public int getDialogWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    public int getDialogHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /**
     * By onStart the dialog has its window, so the layout is applied here; with the defaults the
     * dialog fills the width and wraps its content height.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog != null ? dialog.getWindow() : null;
        if (window != null) {
            Drawable background = getBackgroundDrawable();
            // A null background leaves the window's theme background in place.
            if (background != null) {
                window.setBackgroundDrawable(background);
            }
            window.setLayout(getDialogWidth(), getDialogHeight());
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // The listener is cleared before it is called, so a second dismiss delivers nothing and
        // the dialog no longer holds the caller's callback.
        Function1<? super Integer, ?> listener = resultListener;
        resultListener = null;
        if (listener != null) {
            listener.invoke(resultCode);
        }
    }
}
