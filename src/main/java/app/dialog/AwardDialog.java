/*
 * Shows a reward dialog with an award count, a button that requests a reward ad, and a close
 * button that appears after a short countdown. Callers build it through companion.newInstance,
 * which stores the count in the arguments. onActivityCreated then logs a view and runs setupViews,
 * which reads the count back, starts a four-tick countdown and wires both buttons. A watch tap
 * disables the button and asks AdHelper to show an ad, whose ShareResult returns through
 * handleAction. The countdown subscription lives in disposable, which onDestroyView disposes and
 * nulls.
 */
package app.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import app.resources.StringResources;
import app.ad.AdHelper;
import com.mc.cpyr.lib_common.databinding.FragmentLotteryRedPacketBinding;
import app.analytics.AwardTracker;
import app.util.AwardStateManager;
import app.util.ErrorHelper;
import app.util.TextFormatter;
import ads.ShareResult;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AwardDialog extends BaseBindingDialog<FragmentLotteryRedPacketBinding> {
   /**
    * Starts at 5 and is overwritten in setupViews from the arguments.
    */
   public int awardCount = 5;
   /**
    * Created lazily by startCountdown and disposed in onDestroyView, so no countdown keeps running
    * past the view.
    */
   public CompositeDisposable disposable;
   public HashMap viewCache;
   public static final AwardDialog.Companion companion = new AwardDialog.Companion(null);

   static {
      StringDecoderA.decode(new byte[]{}, 1);
      StringDecoderA.decode(new byte[]{}, 116);
   }

   /**
    * SHOWN refreshes AwardStateManager. FAILED shows the error anchored at the close button and
    * re-enables the watch button that the tap disabled, so the user can retry. REWARDED reports -1
    * and dismisses. Any other value changes nothing.
    */
   public final void handleAction(ShareResult result) {
      switch (result) {
      case SHOWN:
         AwardStateManager.instance.refresh();
         break;
      case FAILED:
         String message = this.getString(StringResources.get_award_err);
         ErrorHelper.show$default(ErrorHelper.instance, message, this.getBinding().closeButton, false, 4, null);
         this.getBinding().watchButton.setEnabled(true);
         break;
      case REWARDED:
         this.notifyResult(-1);
         // dismissAllowingStateLoss lets the dismissal go ahead even if the host's state has
         // already been saved.
         this.dismissAllowingStateLoss();
      }

   }

   public final void setupViews() {
      Bundle arguments = this.getArguments();
      int count;
      if (arguments != null) {
         // A missing key and missing arguments both fall back to 5.
         count = arguments.getInt(StringDecoderA.decode(new byte[]{}, 18), 5);
      } else {
         count = 5;
      }

      this.awardCount = count;
      // Four ticks, numbered 0 to 3, so the close button appears about three seconds after setup.
      this.startCountdown(4L);
      this.getBinding().watchButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AwardTracker.instance.trackClick();
            // Disabled before the ad is requested so repeated taps cannot start a second ad; only
            // a FAILED result turns it back on.
            AwardDialog.this.getBinding().watchButton.setEnabled(false);
            AdHelper adHelper = AdHelper.instance;
            String adKey = StringDecoderB.decode(new byte[]{}, 162);
            FragmentManager fragmentManager = AwardDialog.this.getChildFragmentManager();
            // Adapts the ad callback to Function1: the value is cast to ShareResult, forwarded to
            // handleAction, and Unit is returned.
            final class ResultCallback extends Lambda<Object> implements Function1<Object, Object> {
               ResultCallback() {
                  super(1);
               }

               @Override
               public Object invoke(Object value) {
                  this.onResult((ShareResult) value);
                  return Unit.INSTANCE;
               }

               public final void onResult(ShareResult result) {
                  AwardDialog.this.handleAction(result);
               }
            }

            adHelper.show(adKey, fragmentManager, new ResultCallback());
         }
      });
      this.getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            // Closing reports -2, unlike the -1 sent after a reward.
            AwardDialog.this.notifyResult(-2);
            AwardDialog.this.dismissAllowingStateLoss();
         }
      });
      this.showAwardCount(this.awardCount);
   }

   @Override
   public FragmentLotteryRedPacketBinding createBinding(LayoutInflater inflater, ViewGroup group) {
      return FragmentLotteryRedPacketBinding.inflate(inflater, group, false);
   }

   public final void showAwardCount(int count) {
      // The prefix and count are joined, passed through TextFormatter, and then searched for a
      // marker.
      SpannableString text = new SpannableString(TextFormatter.instance.format(StringDecoderB.decode(new byte[]{}, 45) + count + ""));
      int index = StringsKt.indexOf(text, StringDecoderA.decode(new byte[]{}, 36), 0, false);
      // Enlarges only the one character after the marker to 54 dp: with the marker at index 3, the
      // span covers index 4. If indexOf finds nothing, it returns -1 and the span falls on the
      // first character.
      text.setSpan(new AbsoluteSizeSpan(54, true), index + 1, index + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      this.getBinding().countText.setText(text);
   }

   // Ticks once a second for the given number of seconds; the close button appears on the last tick.
   public final void startCountdown(final long seconds) {
      // Zero seconds starts nothing.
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
                  long last = seconds - 1L;
                  // With 4 seconds the last value is 3, so the close button shows on the fourth
                  // emission.
                  if (tick != null && tick == last) {
                     AwardDialog.this.getBinding().closeButton.setVisibility(View.VISIBLE);
                  }

               }
            }

            // interval emits 0, 1, 2 and so on, the first at once and then one per second. take
            // stops after seconds values. Ticks are produced on the io scheduler and handled on
            // the main thread.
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
      // Logs the view before setupViews wires the buttons.
      AwardTracker.instance.trackView();
      this.setupViews();
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      CompositeDisposable disposables = this.disposable;
      if (disposables != null) {
         // Stops a countdown that is still running, so no further ticks reach the binding.
         disposables.dispose();
      }

      // Nulled so a later startCountdown builds a fresh CompositeDisposable; a disposed
      // CompositeDisposable would immediately dispose anything added to it.
      this.disposable = null;
      this.clearCache();
   }

   public static final class Companion {
      public Companion() {
      }

      /**
       * Puts count into the arguments bundle, which survives fragment re-creation; setupViews
       * reads it back.
       */
      public final AwardDialog newInstance(int count) {
         Bundle bundle = new Bundle();
         bundle.putInt(StringDecoderA.decode(new byte[]{}, 4), count);
         AwardDialog dialog = new AwardDialog();
         dialog.setArguments(bundle);
         return dialog;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
