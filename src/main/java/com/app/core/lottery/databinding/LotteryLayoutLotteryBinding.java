/*
 * Looks up each view of the lottery content layout by id once, when built, and exposes them as
 * final fields. It tracks no observable fields, so nothing here refreshes views. The dial binding
 * builds one around its content view, and inflate goes through DataBindingUtil with this layout's
 * id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.app.core.lottery.R;
import com.app.core.lottery.ui.view.widget.ResidueView;

/** Binding of layout lottery_layout_lottery. */
public class LotteryLayoutLotteryBinding extends ViewDataBinding {
    public final ResidueView residueView;
    public final AppCompatImageView coinIcon;
    public final AppCompatImageView spinButton;
    public final View hintView;
    public final RecyclerView awardRecycler;
    public final FrameLayout adContainer;

    public LotteryLayoutLotteryBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        // findViewById returns null for an id the layout lacks, so a missing view shows up as a
        // null field here, not as an error.
        this.residueView = root.findViewById(R.id.residueView);
        this.coinIcon = root.findViewById(R.id.coinIcon);
        this.spinButton = root.findViewById(R.id.spinButton);
        this.hintView = root.findViewById(R.id.hintView);
        this.awardRecycler = root.findViewById(R.id.awardRecycler);
        this.adContainer = root.findViewById(R.id.adContainer);
    }

    public static LotteryLayoutLotteryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true the inflated root is added to parent; with false, parent only
        // supplies the layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.lottery_layout_lottery, parent, attachToParent);
    }

    public static LotteryLayoutLotteryBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
