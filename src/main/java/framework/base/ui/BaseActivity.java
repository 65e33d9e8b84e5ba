package framework.base.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import app.base.BackNavigationHost;
import kotlinx.coroutines.CoroutineScope;

/** Base of the pages: sets the layout on create, gives the page's coroutine scope and its way out. */
public abstract class BaseActivity extends AppCompatActivity implements BackNavigationHost {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initLayout();
    }

    public abstract void initLayout();

    public CoroutineScope getScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }

    public void exitPage() {
        finish();
    }

    @Override
    public void navigateBack() {
        getOnBackPressedDispatcher().onBackPressed();
    }
}
