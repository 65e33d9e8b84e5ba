package app.dialog;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import e.n.d.o_2;

import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import app.StringResources;
import app.ads.AdHelper;
import app.databinding.AwardDialogBinding;
import app.stats.AwardTracker;
import app.util.AwardStateManager;
import app.util.ErrorHelper;
import app.util.TextFormatter;
import adsdk.result.ShareResult;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import k.f0.p_2;
import k.s;

public final class AwardDialog extends BaseBindingDialog<AwardDialogBinding> {
   public int awardCount = 5;
   public i.a.a.c.a disposable;
   public HashMap viewCache;
   public static final AwardDialog.Companion companion = new AwardDialog.Companion(null);

   static {
      StringDecoderA.decode(new byte[]{}, 1);
      StringDecoderA.decode(new byte[]{}, 116);
   }

   public final void handleAction(ShareResult result) {
      switch (result) {
      case REFRESH:
         AwardStateManager.instance.refresh();
         break;
      case FAILED:
         ErrorHelper errorHelper = ErrorHelper.instance;
         String message = this.getString(StringResources.get_award_err);
         ErrorHelper.show$default(errorHelper, message, this.getBinding().closeButton, false, 4, null);
         break;
      case REWARDED:
         this.notifyResult(-1);
         this.dismissAllowingStateLoss();
      }

   }

   public final void setupViews() {
      Bundle arguments = this.getArguments();
      int count;
      if (arguments != null) {
         count = arguments.getInt(StringDecoderA.decode(new byte[]{}, 18), 5);
      } else {
         count = 5;
      }

      this.awardCount = count;
      this.startCountdown(4L);
      this.getBinding().watchButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AwardTracker.instance.trackClick();
            ImageView watchButton = AwardDialog.this.getBinding().watchButton;
            watchButton.setEnabled(false);
            AdHelper adHelper = AdHelper.instance;
            String adKey = StringDecoderB.decode(new byte[]{}, 162);
            o_2 fragmentManager = AwardDialog.this.getChildFragmentManager();
            final class ResultCallback extends k.z.d.m_2 implements k.z.c.l_2 {
               ResultCallback() {
                  super(1);
               }

               @Override
               public Object invoke(Object value) {
                  this.onResult((ShareResult) value);
                  return s.a;
               }

               public final void onResult(ShareResult result) {
                  AwardDialog.this.handleAction(result);
               }
            }

            adHelper.showAd(adKey, fragmentManager, new ResultCallback());
         }
      });
      this.getBinding().closeButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View view) {
            AwardDialog.this.notifyResult(-2);
            AwardDialog.this.dismissAllowingStateLoss();
         }
      });
      this.showAwardCount(this.awardCount);
   }

   @Override
   public AwardDialogBinding createBinding(LayoutInflater inflater, ViewGroup group) {
      AwardDialogBinding binding = AwardDialogBinding.inflate(inflater, group, false);
      return binding;
   }

   public final void showAwardCount(int count) {
      SpannableString text = new SpannableString(TextFormatter.instance.format(StringDecoderB.decode(new byte[]{}, 45) + count + ""));
      int index = p_2.U(text, StringDecoderA.decode(new byte[]{}, 36), 0, false, 6, null);
      text.setSpan(new AbsoluteSizeSpan(54, true), index + 1, index + 2, 33);
      TextView countText = this.getBinding().countText;
      countText.setText(text);
   }

   // Ticks once a second for the given number of seconds; the close button appears on the last tick.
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
                  long last = seconds - (long)1;
                  if (tick != null && tick == last) {
                     View closeButton = AwardDialog.this.getBinding().closeButton;
                     closeButton.setVisibility(0);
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
      AwardTracker.instance.trackView();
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

      public final AwardDialog newInstance(int count) {
         Bundle bundle = new Bundle();
         bundle.putInt(StringDecoderA.decode(new byte[]{}, 4), count);
         AwardDialog dialog = new AwardDialog();
         dialog.setArguments(bundle);
         return dialog;
      }

      public Companion(k.z.d.g_2 marker) {
         this();
      }
   }
}
