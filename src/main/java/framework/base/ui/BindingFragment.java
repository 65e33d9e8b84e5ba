/*
 * Makes the fragment's view from a binding that the subclass builds in createBinding, keeps that
 * binding for getBinding, and leaves clearViews to the subclass.
 */
package framework.base.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/** A fragment whose view is a binding that the subclass creates. */
public abstract class BindingFragment<B extends ViewDataBinding> extends BaseFragment {
    private B binding;

    public abstract B createBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void clearViews();

    public B getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The field is replaced each time the view is made, and getBinding returns null before the
        // first onCreateView.
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }
}
