/*
 * Connects a spin animation's state stream to the gold text of a MySelfGoldView. When invoked as a
 * one-argument Kotlin function with a MutableLiveData of SpinState, it observes that data under
 * the stored lifecycle owner. It writes each running state's value into the view's gold text.
 * MySelfGoldView.animateGold creates one per animation and passes it to
 * SpinAnimatorFactory.create.
 */
package com.mc.cpyr.lib_common.widgets;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.mc.cpyr.lib_common.util.spin.SpinState;

import androidx.lifecycle.MutableLiveData;

import f.d.d.a.a.a;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class GoldObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final LifecycleOwner lifecycleOwner;
    public final MySelfGoldView goldView;

    public GoldObserver(LifecycleOwner lifecycleOwner, MySelfGoldView goldView, float gold) {
            // Arity 1 matches invoke, which takes a single argument.
            super(1);
            this.lifecycleOwner = lifecycleOwner;
            this.goldView = goldView;
        }

    public final void observeGold(MutableLiveData<SpinState> liveData) {
            Intrinsics.checkNotNullParameter(liveData, a.a(new byte[]{}, 162));
            // Binding to the lifecycle owner means updates arrive only while it is active, and the
            // observer is dropped when it is destroyed.
            liveData.observe(this.lifecycleOwner, new Observer<SpinState>() {

                @Override
                public final void onChanged(SpinState state) {
                    // States that are not running leave the current text untouched.
                    if (state.isRunning()) {
                        // The text view is looked up at each change, so a view swapped in through
                        // setMyselfGold receives later updates.
                        AppCompatTextView goldText = GoldObserver.this.goldView.getMyselfGold();
                        goldText.setText(state.getValue() + "");
                    }
                }
            });
        }

    @Override
    public Object invoke(Object liveData) {
        // Any argument that is not a MutableLiveData fails this cast with a ClassCastException.
        observeGold((MutableLiveData<SpinState>) liveData);
            return Unit.INSTANCE;
        }
}
