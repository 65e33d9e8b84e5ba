package com.dn.vi.app.base.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the game host pages: sets up the page's view when created. */
public abstract class BaseActivity extends AppCompatActivity {
    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
