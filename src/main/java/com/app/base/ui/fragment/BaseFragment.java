package com.app.base.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/**
 * A page with a bound layout and a page view model: binds the layout, creates the model, then sets up
 * the toolbar and lists, the listeners and the observers; startScan runs the first time the page is resumed.
 */
public abstract class BaseFragment<B extends ViewDataBinding, VM extends ViewModel> extends Fragment {
    private B binding;
    private VM pageViewModel;
    private boolean scanned;

    public abstract int getLayoutId();

    public abstract VM createPageViewModel();

    public void setupToolbarAndLists() {
    }

    public void setupListeners() {
    }

    public void initObservers() {
    }

    public void startScan() {
    }

    public void clearCachedViews() {
    }

    public B getBinding() {
        return binding;
    }

    public VM getPageViewModel() {
        return pageViewModel;
    }

    /** Coroutines of the page's view; cancelled when the view is destroyed. */
    public CoroutineScope getScope() {
        return LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        pageViewModel = createPageViewModel();
        setupToolbarAndLists();
        setupListeners();
        initObservers();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!scanned) {
            scanned = true;
            startScan();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding.unbind();
    }
}
