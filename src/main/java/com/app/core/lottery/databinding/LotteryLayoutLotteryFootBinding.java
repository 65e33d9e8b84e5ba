/*
 * Wraps the foot layout's root with no view fields and no observable fields.
 */
package com.app.core.lottery.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.app.core.lottery.R;

/** Binding of layout lottery_layout_lottery_foot (the rules line; no bound views). */
public class LotteryLayoutLotteryFootBinding extends ViewDataBinding {
    public LotteryLayoutLotteryFootBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
    }

    public static LotteryLayoutLotteryFootBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // DataBindingUtil returns whatever binding the app's mapper makes for the foot layout's
        // id, cast to this type.
        return DataBindingUtil.inflate(inflater, R.layout.lottery_layout_lottery_foot, parent, attachToParent);
    }
}
