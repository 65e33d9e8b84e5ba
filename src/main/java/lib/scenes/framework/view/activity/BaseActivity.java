package lib.scenes.framework.view.activity;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineScope;

/** A scene page: a bound layout and a view model; sets its status bar, then its content. */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends ViewModel>
        extends modules.main.mvvm.ui.activity.BaseActivity<B, VM> {
    public abstract void applyStatusBar();

    public abstract void initContent(Bundle savedInstanceState);

    @Override
    public void initData(Bundle savedInstanceState) {
        applyStatusBar();
        initContent(savedInstanceState);
    }

    @Override
    public void initViews() {
    }

    public VM getSceneViewModel() {
        return getViewModel();
    }

    /** Coroutines that end with the page. */
    public CoroutineScope getCoroutineScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }
}
