package app.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.CoroutineScope;

/** An activity that handles the deep link it was started with as it is created. */
public abstract class BaseActivity extends AppCompatActivity {
    public abstract void handleDeepLink();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleDeepLink();
    }

    /** Coroutines that end with the activity. */
    public CoroutineScope activityScope() {
        return LifecycleOwnerKt.getLifecycleScope(this);
    }
}
