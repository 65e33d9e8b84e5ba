/*
 * Fixes the setup order of a page. onCreateView builds the subclass's binding. onViewCreated then
 * ties that binding to the view's lifecycle, provides the view model and wires the views, so
 * setupViews can rely on both.
 */
package lib.reward.app.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/** A page with a bound layout and a view model: inflates the binding, creates the model, then sets the views up. */
public abstract class BaseMvvmFragment<B extends ViewDataBinding> extends Fragment {
    private B binding;

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract BaseViewModel provideViewModel();

    public abstract void setupViews();

    public void _$_clearFindViewByIdCache() {
    }

    /**
     * Null until onCreateView has run.
     */
    public final B getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view's lifecycle rather than the fragment's, so LiveData bound in the layout stop
        // together with the view.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        provideViewModel();
        setupViews();
    }
}
