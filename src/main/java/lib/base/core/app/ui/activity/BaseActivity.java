package lib.base.core.app.ui.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the draw pages: sets up the page's view when created. */
public abstract class BaseActivity extends AppCompatActivity {
    public abstract void initDrawView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDrawView();
    }
}
