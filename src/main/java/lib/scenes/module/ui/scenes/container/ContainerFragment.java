/*
 * Shows an empty frame layout and, the first time its view is created, passes true to the callback
 * given to Companion.newInstance.
 */
package lib.scenes.module.ui.scenes.container;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import lib.scenes.basic.callback.ResultCallback;

/** The scene page's container for its parts; answers true once its view is made. */
public final class ContainerFragment extends Fragment {
    public static final Companion companion = new Companion();

    private ResultCallback<Boolean> callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (callback != null) {
            callback.onValue(true);
            // Clearing the callback stops a later view re-creation, for example after the fragment
            // is detached and attached again, from answering twice.
            callback = null;
        }
    }

    public static final class Companion {
        public ContainerFragment newInstance(ResultCallback<Boolean> callback) {
            ContainerFragment fragment = new ContainerFragment();
            // The callback lives only in this field, not in the arguments, so a fragment the
            // framework re-creates has none and answers nothing.
            fragment.callback = callback;
            return fragment;
        }
    }
}
