package com.mc.cpyr.lib_common.dialog.vest;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;

import app.infra.android.base.core.util.AppContext;
import app.infra.android.base.core.util.ScreenUtils;
import app.reward.lib.common.config.price.PriceConfig;
import app.reward.lib.common.databinding.RedPacketBinding;
import app.dialog.BaseBindingDialog;
import app.reward.lib.common.effect.ButtonEffects;
import app.reward.lib.common.util.TextStyler;
import app.reward.lib.common.util.spin.SpinAnimator;
import app.reward.lib.common.util.spin.SpinAnimatorFactory;
import app.reward.lib.common.util.spin.SpinMode;
import app.reward.lib.common.util.spin.SpinResult;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * 领取红包 弹窗
 */
@Route(path = "/libcommon/cornucopia/fm/red_packet_award/dialog")
public final class RedPacketDialog extends BaseBindingDialog<RedPacketBinding> {
    public float currentMoney;
    public float targetMoney;
    public int maxCount;

    static {
        StringDecoderA.decode(new byte[]{}, 145);
        StringDecoderA.decode(new byte[]{}, 215);
        StringDecoderB.decode(new byte[]{}, 18);
        StringDecoderB.decode(new byte[]{}, 113);
    }

    @java.lang.Override
    public Drawable getBackgroundDrawable() {
        return new ColorDrawable(android.graphics.Color.TRANSPARENT);
    }

    @java.lang.Override
    public void onActivityCreated(android.os.Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        readArguments();
        setupViews();
        initExtras();
    }

    @java.lang.Override
    public RedPacketBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        RedPacketBinding binding =
                RedPacketBinding.inflate(inflater, container, false);

        return binding;
    }

    public final void readArguments() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            currentMoney = bundle.getFloat(StringDecoderA.decode(new byte[]{}, 223));

            targetMoney = bundle.getFloat(StringDecoderA.decode(new byte[]{}, 40));

            maxCount = bundle.getInt(StringDecoderA.decode(new byte[]{}, 59));
        }
    }

    public final void initExtras() {
    }

    public final void setupViews() {
        showMoney(currentMoney);

        showAnimatedMoney(targetMoney);

        showCount(maxCount);

        setupConfirmButton();

        requireBinding().closeView.setOnClickListener(view -> {
            setResultCode(-2);
            dismissAllowingStateLoss();
        });

        AppCompatButton btn = requireBinding().confirmButton;
        // Kotlin default-argument call: mask 14 leaves the two floats and the long at their defaults
        ButtonEffects.apply$default(btn, this,
                0.0F, 0.0F, 0L, 14, null);

        requireBinding().progressView.setMMoney(targetMoney);
        requireBinding().progressView.setMMax(maxCount);
    }

    public final void setupConfirmButton() {
        Button btn = requireBinding().confirmButton;
        btn.setText(StringDecoderA.decode(new byte[]{}, 134));
        requireBinding().confirmButton.setOnClickListener(view -> {
            setResultCode(-2);
            dismissAllowingStateLoss();
        });
    }

    public final void showMoney(float currentMoney) {
        if (currentMoney == 0) {
            requireBinding().moneyText.setText(StringDecoderB.decode(new byte[]{}, 146));
        } else {
            String val = PriceConfig.INSTANCE.getConfig().format(currentMoney);
            requireBinding().moneyText.setText(TextStyler.INSTANCE.styleText(StringDecoderA.decode(new byte[]{}, 64) + val, val, 15, Color.parseColor(StringDecoderB.decode(new byte[]{}, 161))));
        }
    }

    public final void showCount(int maxCount) {
        String count = maxCount + "" + StringDecoderB.decode(new byte[]{}, 65);
        requireBinding().countText.setText(count);
    }

    public final void showAnimatedMoney(float targetMoney) {
        SpinAnimator spinAnimator = new SpinAnimatorFactory().create(getViewLifecycleOwner(),
                SpinMode.DEFAULT, new Function1<LiveData<SpinResult>, Unit>() {
                    @Override
                    public Unit invoke(LiveData<SpinResult> it) {
                        it.observe(getViewLifecycleOwner(), new Observer<SpinResult>() {
                            @Override
                            public void onChanged(SpinResult spinResult) {
                                if (spinResult.isReady()) {
                                    requireBinding().animatedMoneyText.setText(TextStyler.INSTANCE.styleTextWith(spinResult.getValue() + "", spinResult.getValue(), 53, Color.parseColor(StringDecoderB.decode(new byte[]{}, 138)), false));
                                }
                            }
                        });
                        return Unit.INSTANCE;
                    }
                });
        spinAnimator.start(requireBinding().animatedMoneyText, 1000L, 66.01F, targetMoney);
    }

    @java.lang.Override
    public int getDialogHeight() {
        return ScreenUtils.INSTANCE.getScreenHeight() - o.b.a.b.a(AppContext.INSTANCE.get(), 74);
    }

    @java.lang.Override
    public void onStop() {
        super.onStop();

        requireBinding().progressView.stopAnimation();
    }

    @java.lang.Override
    public void onDestroyView() {
        super.onDestroyView();

        clearViewCache();
    }

    public HashMap viewCache;

    @java.lang.Override
    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }

    public static final class RedPacketDialogStub {
    }
}
