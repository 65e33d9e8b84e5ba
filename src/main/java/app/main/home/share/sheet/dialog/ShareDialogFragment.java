/*
 * A blank page that reports its view's life to the callback it was built with. The callback gets
 * the fragment and true once the view is made, and the fragment and false once the view is torn
 * down. A view that is rebuilt is reported again each time.
 */
package app.main.home.share.sheet.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The share dialog page: tells its callback (this, true) when its view is up and (this, false) when it goes. */
public class ShareDialogFragment extends Fragment {
    private final Function2<? super Fragment, ? super Boolean, Unit> callback;

    public ShareDialogFragment(Function2<? super Fragment, ? super Boolean, Unit> callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Runs after each view creation, so every rebuilt view reports true again.
        callback.invoke(this, Boolean.TRUE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the true above: every view that was reported as up is reported as gone here.
        callback.invoke(this, Boolean.FALSE);
    }
}
