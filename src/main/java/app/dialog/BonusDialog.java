package app.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import e.p.o0;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import app.DrawableResources;
import app.databinding.BonusDialogBinding;
import app.stats.AwardTracker;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import k.f0.p_2;
import k.s;

public final class BonusDialog extends BaseBindingDialog<BonusDialogBinding> {
   public float goldAmount;
   public i.a.a.c.a disposable;
   public HashMap viewCache;
   public static final BonusDialog.Companion companion = new BonusDialog.Companion(null);

   static {
      StringDecoderB.decode(new byte[]{}, 85);
      StringDecoderB.decode(new byte[]{}, 234);
   }

   public final void setupViews() {
      AwardTracker.instance.trackView();
      Bundle arguments = this.getArguments();
      float amount;
      if (arguments != null) {
         amount = arguments.getFloat(StringDecoderA.decode(new byte[]{}, 132), 0.0F);
      } else {
         amount = 0.0F;
      }

      this.goldAmount = amount;
      SpannableString text = new SpannableString("+" + this.goldAmount + "");
      int index = p_2.U(text, StringDecoderA.decode(new byte[]{}, 112), 0, false, 6, null);
      int start = index;
      int end = text.length();
      AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(20, true);
      text.setSpan(sizeSpan, start, end, 33);
      TextView amountText = this.getBinding().amountText;
      amountText.setText(text);
      this.getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            BonusDialog.this.notifyResult(-2);
            BonusDialog.this.dismissAllowingStateLoss();
         }
      });
      this.getBinding().confirmButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            BonusDialog.this.notifyResult(-2);
            BonusDialog.this.dismissAllowingStateLoss();
         }
      });
      this.getBinding().goldView.setGoldNum(this.goldAmount);
      this.startCountdown(4L);
   }

   @Override
   public BonusDialogBinding createBinding(LayoutInflater inflater, ViewGroup group) {
      BonusDialogBinding binding = BonusDialogBinding.inflate(inflater, group, false);
      return binding;
   }

   // Shows the remaining seconds on the close button, then enables it with a close icon on the last tick.
   public final void startCountdown(final long seconds) {
      if (seconds != 0L) {
         if (this.disposable == null) {
            this.disposable = new i.a.a.c.a();
         }

         i.a.a.c.a disposables = this.disposable;
         if (disposables != null) {
            final class CountdownCallback extends k.z.d.m_2 implements k.z.c.l_2 {
               CountdownCallback() {
                  super(1);
               }

               @Override
               public Object invoke(Object value) {
                  this.onTick((Long) value);
                  return s.a;
               }

               public final void onTick(Long tick) {
                  TextView closeButton = BonusDialog.this.getBinding().closeButton;
                  long total = seconds;
                  closeButton.setText(String.valueOf(total - tick - (long)1));
                  long last = seconds - (long)1;
                  if (tick == last) {
                     closeButton = BonusDialog.this.getBinding().closeButton;
                     closeButton.setEnabled(true);
                     closeButton = BonusDialog.this.getBinding().closeButton;
                     closeButton.setText("");
                     AppCompatTextView closeIconView = BonusDialog.this.getBinding().closeButton;
                     o.b.a.c.a(closeIconView, DrawableResources.libcommon_lottery_red_packet_close_icon);
                  }

               }
            }

            disposables.b(i.a.a.g.a.i(i.a.a.b.l_2.D(0L, 1L, TimeUnit.SECONDS).S(seconds).R(i.a.a.j.a.b()).J(i.a.a.a.d.b.b()), null, null, new CountdownCallback(), 3, null));
         }
      }

   }

   @Override
   public void clearCache() {
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onActivityCreated(Bundle bundle) {
      super.onActivityCreated(bundle);
      o0.b(this.getBinding().goldView, this);
      this.setupViews();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      i.a.a.c.a disposables = this.disposable;
      if (disposables != null) {
         disposables.c();
      }

      this.disposable = null;
      this.clearCache();
   }

   public static final class Companion {
      public Companion() {
      }

      public final BonusDialog newInstance(float amount) {
         Bundle bundle = new Bundle();
         bundle.putFloat(StringDecoderB.decode(new byte[]{}, 105), amount);
         BonusDialog dialog = new BonusDialog();
         dialog.setArguments(bundle);
         return dialog;
      }

      public Companion(k.z.d.g_2 marker) {
         this();
      }
   }
}
