package com.mc.cpyr.lib_common.widgets;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.mc.cpyr.lib_common.util.spin.SpinState;

import e.p.z;

import f.d.d.a.a.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import k.z.d.l_2;

public final class GoldObserver extends Lambda implements Function1 {
    public final LifecycleOwner lifecycleOwner;
    public final MySelfGoldView goldView;

    public GoldObserver(LifecycleOwner lifecycleOwner, MySelfGoldView goldView, float gold) {
            super(1);
            this.lifecycleOwner = lifecycleOwner;
            this.goldView = goldView;
        }

    public final void observeGold(z<SpinState> liveData) {
            l_2.e(liveData, a.a(new byte[]{}, 162));
            liveData.h(this.lifecycleOwner, new Observer<SpinState>() {

                @Override
                public final void onChanged(SpinState t) {
                    if (t.isRunning()) {
                        AppCompatTextView goldText = GoldObserver.this.goldView.getMyselfGold();
                        goldText.setText(t.getValue() + "");
                    }
                }
            });
        }

    @Override
    public Object invoke(Object obj) {
        observeGold((z) obj);
            return Unit.INSTANCE;
        }
}
