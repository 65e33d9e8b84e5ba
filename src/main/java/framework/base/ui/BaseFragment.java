package framework.base.ui;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/** Base of the page parts: onInit runs once the fragment is created. */
public abstract class BaseFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit(savedInstanceState);
    }

    public void onInit(Bundle savedInstanceState) {
    }
}
