/*
 * Subclasses supply the layout id and the view model, which are held in fields that stay null
 * until onCreate, so the getters return null before then. The binding gets this activity as its
 * lifecycle owner, so LiveData used in the layout follows the activity's lifecycle. Each activity
 * owns one TabLinker for subclasses to attach.
 */
package modules.main.mvvm.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;

import modules.widget.kit.ui.tab.TabLinker;

/** An activity with a bound layout and a view model: binds, creates the model, then initData and initViews. */
public abstract class BaseActivity<B extends ViewDataBinding, VM extends ViewModel> extends AppCompatActivity {
    private final TabLinker tabLinker = new TabLinker();
    private B binding;
    private VM viewModel;

    public abstract int getLayoutId();

    public abstract VM createViewModel();

    public abstract void initData(Bundle savedInstanceState);

    public abstract void initViews();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        // Without a lifecycle owner, LiveData expressions in the layout would not update the
        // views.
        binding.setLifecycleOwner(this);
        viewModel = createViewModel();
        initData(savedInstanceState);
        initViews();
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public TabLinker getTabLinker() {
        return tabLinker;
    }
}
