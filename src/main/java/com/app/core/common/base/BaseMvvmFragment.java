/*
 * Builds its view from a binding made by the subclass, then hands setup to the subclass in a fixed
 * order: inflate and set the lifecycle owner in onCreateView, then setupViews, then bindObservers
 * in onViewCreated.
 */
package com.app.core.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

/** A page with a binding layout and a view model: inflates the binding, then sets up the views, then binds the observers. */
public abstract class BaseMvvmFragment<B extends ViewDataBinding> extends Fragment {
    private B binding;

    public abstract B inflateBinding(LayoutInflater inflater, ViewGroup container);

    public abstract void setupViews();

    public abstract BaseViewModel provideViewModel();

    public void bindObservers() {
    }

    public void clearCachedViews() {
    }

    /**
     * Null until onCreateView has run.
     */
    public final B getBinding() {
        return binding;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = inflateBinding(inflater, container);
        // With the view's lifecycle owner set, LiveData used in layout expressions updates the
        // views and stops when the view is destroyed.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up before observers are bound, so an observer that fires at once finds its
        // views ready.
        setupViews();
        bindObservers();
    }
}
