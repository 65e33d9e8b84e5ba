/*
 * Holds the dial layout's views, found by id on the root, with the nested lottery content wrapped
 * in its own binding, and keeps a view model that the page sets and reads. inflate and bind go
 * through DataBindingUtil, which picks the binding class for the layout id.
 */
package com.app.core.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.core.lottery.R;
import com.app.core.lottery.ui.viewmodel.LotteryViewModel;

/** Binding of layout lottery_fragment_dial. */
public class LotteryBinding extends ViewDataBinding {
    public final ViewGroup rootLayout;
    public final FrameLayout cardLayout;
    public final AppCompatImageView pointerView;
    public final LotteryLayoutLotteryBinding content;
    private LotteryViewModel viewModel;

    public LotteryBinding(DataBindingComponent component, View root) {
        // The 0 is the count of observable fields this binding tracks; since none are tracked,
        // setViewModel only stores the model and refreshes no view.
        super(component, root, 0);
        // The layout's root must be a ViewGroup, or this cast throws ClassCastException.
        this.rootLayout = (ViewGroup) root;
        this.cardLayout = root.findViewById(R.id.cardLayout);
        this.pointerView = root.findViewById(R.id.pointerView);
        // If R.id.content is missing, findViewById gives null and the nested binding's constructor
        // fails when it looks up views on it.
        this.content = new LotteryLayoutLotteryBinding(component, root.findViewById(R.id.content));
    }

    public void setViewModel(LotteryViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public LotteryViewModel getViewModel() {
        return viewModel;
    }

    public static LotteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return DataBindingUtil.inflate(inflater, R.layout.lottery_fragment_dial, parent, attachToParent);
    }

    public static LotteryBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
