/*
 * Shows a success dialog for a gold amount, with a close button that counts down before it becomes
 * usable. newInstance puts the amount in the arguments. onActivityCreated makes this dialog the
 * lifecycle owner of goldView and then runs setupViews, which reads the amount, shows it as
 * "+amount" text, hands it to goldView, wires the buttons and starts a four-tick countdown. Both
 * buttons report -2 and dismiss. The countdown subscription is held in disposable and torn down in
 * onDestroyView.
 */
package app.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewTreeLifecycleOwner;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import net.gandroidkzl.wdctscool.xuq.fil.R;
import com.mc.cpyr.lib_common.databinding.FragmentLotteryRedPacketSucBinding;
import app.analytics.AwardTracker;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class BonusDialog extends BaseBindingDialog<FragmentLotteryRedPacketSucBinding> {
   /**
    * Read from the arguments in setupViews; 0 when absent.
    */
   public float goldAmount;
   /**
    * Created lazily by startCountdown and disposed and nulled in onDestroyView.
    */
   public CompositeDisposable disposable;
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
      // Float concatenation gives text such as "+1.5", or "+2.0" for a whole amount.
      SpannableString text = new SpannableString("+" + this.goldAmount + "");
      int index = StringsKt.indexOf(text, StringDecoderA.decode(new byte[]{}, 112), 0, false);
      // Sets everything from the found marker to the end of the text to 20 dp.
      text.setSpan(new AbsoluteSizeSpan(20, true), index, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      this.getBinding().amountText.setText(text);
      this.getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Close and confirm both report -2, so a caller cannot tell them apart.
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
      // The same amount goes to goldView as well as to the text.
      this.getBinding().goldView.setGoldNum(this.goldAmount);
      // Started last, after the text and gold view are filled in.
      this.startCountdown(4L);
   }

   @Override
   public FragmentLotteryRedPacketSucBinding createBinding(LayoutInflater inflater, ViewGroup group) {
      return FragmentLotteryRedPacketSucBinding.inflate(inflater, group, false);
   }

   // Shows the remaining seconds on the close button, then enables it with a close icon on the last tick.
   public final void startCountdown(final long seconds) {
      if (seconds != 0L) {
         if (this.disposable == null) {
            this.disposable = new CompositeDisposable();
         }

         CompositeDisposable disposables = this.disposable;
         if (disposables != null) {
            final class CountdownCallback extends Lambda<Object> implements Function1<Object, Object> {
               CountdownCallback() {
                  super(1);
               }

               @Override
               public Object invoke(Object value) {
                  this.onTick((Long) value);
                  return Unit.INSTANCE;
               }

               public final void onTick(Long tick) {
                  TextView closeButton = BonusDialog.this.getBinding().closeButton;
                  // Shows the seconds left: with 4, ticks 0 to 3 display 3, 2, 1 and 0.
                  closeButton.setText(String.valueOf(seconds - tick - 1L));
                  long last = seconds - 1L;
                  // On the last tick the 0 is cleared, the close icon replaces the text, and the
                  // button is enabled.
                  if (tick == last) {
                     closeButton.setEnabled(true);
                     closeButton.setText("");
                     closeButton.setBackgroundResource(R.drawable.libcommon_lottery_red_packet_close_icon);
                  }

               }
            }

            // Emits 0 at once and then one value per second, stops after seconds values, and
            // delivers each tick on the main thread so the button can be changed.
            disposables.add(Observable.interval(0L, 1L, TimeUnit.SECONDS).take(seconds).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CountdownCallback()::invoke));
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
      // Sets this dialog as goldView's ViewTreeLifecycleOwner before setupViews calls setGoldNum,
      // so lookups from that view find a LifecycleOwner.
      ViewTreeLifecycleOwner.set(this.getBinding().goldView, this);
      this.setupViews();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      CompositeDisposable disposables = this.disposable;
      if (disposables != null) {
         // Stops a countdown that is still running, so no further ticks reach the destroyed
         // binding.
         disposables.dispose();
      }

      // Nulled so a later startCountdown creates a new CompositeDisposable instead of adding to a
      // disposed one.
      this.disposable = null;
      this.clearCache();
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Stores amount in the arguments bundle, which survives fragment re-creation; setupViews
       * reads it back.
       */
      public final BonusDialog newInstance(float amount) {
         Bundle bundle = new Bundle();
         bundle.putFloat(StringDecoderB.decode(new byte[]{}, 105), amount);
         BonusDialog dialog = new BonusDialog();
         dialog.setArguments(bundle);
         return dialog;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
