/*
 * Hosts a WbWebDraw page and places ads inside it. onCreate opens the web draw with a DrawCallback
 * that receives its callbacks. Method e stores the placement id and finds the first WebView in
 * webViewContainer. positionWebView then builds a rounded white FrameLayout on the main thread,
 * adds it inside that WebView and loads the placement's ad into it, and results return through
 * returnAdResult. Method c discards that container, d shows an ad without one, f reports whether a
 * target exists, a forwards events and b finishes the activity.
 */
package com.tz.dln.h5play.draw;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.libVigame.draw.WbWebDraw;

import lib.ads.core.callback.ResultCallback;
import lib.ads.core.share.manager.ClipboardHelper;
import lib.ads.core.share.manager.model.ShareResponse;
import lib.ads.core.share.manager.model.target.ShareResult;
import lib.ads.core.share.manager.model.target.ShareTarget;
import lib.ads.core.share.manager.model.target.ShareTargetConfig;
import lib.ads.core.share.manager.repository.ShareTargetRepository;
import app.core.log.DebugLogger;
import lib.base.core.app.ui.activity.BaseActivity;
import lib.base.core.app.ui.view.drawable.shape.ShapeDrawables;
import lib.base.core.text.res.tags.Tags;
import lib.h5.draw.module.util.ScreenHelper;
import lib.h5.draw.module.util.ShareStatusMappings;
import app.core.events.EventSender;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;

import java.util.Map;

import kotlin.collections.MapsKt;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import net.gandroidkzl.wdctscool.xuq.fil.R;

import org.jetbrains.anko.DimensionsKt;
import org.jetbrains.anko.ServicesKt;

public final class H5DrawActivity extends BaseActivity {

  @Override
  public void initDrawView() {
    setContentView(R.layout.layout_h5_draw_ep);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    final WbWebDraw draw = new WbWebDraw(this);
    draw.openWebDraw(this, false, new DrawCallback(this, draw));
  }

  public static final class DrawCallback implements WbWebDraw.a {

    public final WbWebDraw webDraw;
    public final AppCompatActivity hostActivity;
    public String placementId;

    public ViewGroup container;

    public DrawCallback(AppCompatActivity host, WbWebDraw webDraw) {
      this.webDraw = webDraw;
      this.hostActivity = host;
      // Stays empty until e stores a placement id, which loadAdInto later reads.
      this.placementId = "";
    }

    public static final DebugLogger.LogWriter loggerOf(DrawCallback callback) {
      return callback.logger();
    }

    public final DebugLogger.LogWriter logger() {
      return DebugLogger.getLogger(StringDecoderB.decode(new byte[]{}, 130));
    }

    public final WbWebDraw getWebDraw() {
      return webDraw;
    }

    public final void positionWebView(final WebView webView, final int width, final int height, final int top, final int left) {
      if (webView == null) {
        return;
      }
      // When both sizes are zero no container is built; a WebViewCleaner is scheduled on the main
      // thread instead.
      if (height == 0 && width == 0) {
        logger().warn(StringDecoderB.decode(new byte[]{}, 220));
        AndroidSchedulers.mainThread().scheduleDirect(new WebViewCleaner(webView));
        return;
      }
      final Context hostContext = webView.getContext();
      // All view work is posted to the main thread, since Android views may only be changed there.
      final Runnable runnable = new Runnable() {
        @Override
        public final void run() {
          final FrameLayout container = new FrameLayout(hostContext);
          DisplayMetrics realMetrics = new DisplayMetrics();

          ServicesKt.getWindowManager(hostContext).getDefaultDisplay().getRealMetrics(realMetrics);

          int barHeight = ScreenHelper.INSTANCE.getBarHeight(hostContext);

          int realWidth =  realMetrics.widthPixels;
          int realHeight = realMetrics.heightPixels;

          Resources resources = hostContext.getResources();
          DisplayMetrics metrics = resources.getDisplayMetrics();
          int screenWidth = metrics.widthPixels;
          int screenHeight = metrics.heightPixels;

          // Example at density 3: realHeight 2400, a WebView 2000 tall, 24dp = 72 and a bar height
          // of 60 give ta = 2400 - 2000 - 72 - 60 = 268.
          int ta = ((realHeight - webView.getHeight())
              - DimensionsKt.dip(webView.getContext(), 24)) - barHeight;
          int gap = DimensionsKt.dip(webView.getContext(), 24);

          // The requested height, less 40dp, becomes a fraction of the resource screen height,
          // e.g. (1200 - 120) / 2340 ≈ 0.46; width likewise becomes width / screenWidth.
          float heightRatio = (float) (height - DimensionsKt.dip(webView.getContext(), 40)) / screenHeight;
          float widthRatio = (float) width / screenWidth;

          // Continuing the example, 0.46 × (2400 - 268 - 72 - 60) = 0.46 × 2000 ≈ 923 pixels.
          float scaledHeight = heightRatio * (realHeight - ta - gap - barHeight);
          float scaledWidth = widthRatio * realWidth;

          int margin = DimensionsKt.dip(webView.getContext(), 10);
          int padding = DimensionsKt.dip(webView.getContext(), 36);
          // With margin 10dp = 30 and padding 36dp = 108, the example's containerWidth is (2400 -
          // (268 + 923 + 72) - 60 - 60) × 4 / 2.3 - 108 - 60 ≈ 1600.
          int margins = margin * 2;
          // Width follows the height left below the web content at a 4:2.3 ratio, minus padding.
          int containerWidth = (int) ((realHeight - (ta + scaledHeight + gap) - barHeight - margins) * 4 / 2.3 - padding - margins);
          ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

          // A width wider than the display falls back to the display width less twice the
          // truncated scaledWidth, e.g. 1080 - 2 × 100 = 880.
          if (containerWidth > realWidth) {
            containerWidth = realWidth - ((int) scaledWidth * 2);
          }

          // A zero or negative width leaves the params at MATCH_PARENT.
          if (containerWidth > 0) {
            params.width = containerWidth;
          }
          container.setLayoutParams(params);
          // Integer halving centres the container horizontally, e.g. (1080 - 880) / 2 = 100;
          // vertically it sits one margin below scaledHeight.
          container.setTranslationX((realWidth-containerWidth) / 2 * 1f);
          container.setTranslationY((scaledHeight + margin) * 1f);
          Drawable containerDrawable = ShapeDrawables.roundRect(0xffffffff, 8.0F);
          container.setBackgroundDrawable(containerDrawable);

          // Clearing the existing child views first leaves this container as the WebView's only
          // child.
          webView.removeAllViews();
          webView.addView(container);
          DrawCallback.attachLayout(DrawCallback.this, container);
        }
      };
      AndroidSchedulers.mainThread().scheduleDirect(runnable);
    }

    public static final void attachLayout(DrawCallback callback, FrameLayout container) {
      callback.loadAdInto(container);
    }

    public final void loadAdInto(final FrameLayout container) {
      // Without a host activity nothing is stored or shown.
      final AppCompatActivity host = hostActivity;
      if (host != null) {
        String id = placementId;
        // The container is kept so that c can release it later.
        this.container = container;
        final ShareTarget sharePlace = ShareTargetRepository.getInstance().getTarget(id);
        String shareType;
        // The ad type falls back to an empty string when the placement has no target or the target
        // has no type.
        if (sharePlace != null && (shareType = sharePlace.getType()) != null) {

        } else {
          shareType = "";
        }
        // The listener reports this container's result to the web draw under the same type and id.
        ClipboardHelper.Companion.getInstance().showInContainer(id, container, host, new AdResultListener<ShareResponse<ShareResult>>(shareType, id, DrawCallback.this, container));
      }
    }


    @Override
    public void a(String event, Map<String, String> args) {
      logger().log( StringDecoderA.decode(new byte[]{}, 185) + event + StringDecoderB.decode(new byte[]{}, 146) + (args != null ? Integer.valueOf(args.size()) : null) + ')');
      // Null or empty event names are dropped after logging; null args are replaced by an empty
      // map.
      boolean isNull = event == null || event.length() == 0;

      if (isNull) {
        return;
      }
      EventSender.send(event, args == null ? MapsKt.<String, String>emptyMap() : args);
    }

    @Override
    public void b() {
      logger().log(StringDecoderB.decode(new byte[]{}, 77));
      if (hostActivity != null) {
        hostActivity.finish();
      }
    }

    @Override
    public void c(String id) {
      logger().log(StringDecoderA.decode(new byte[]{}, 43) + id + "]");
      // The field is cleared before cleanup is scheduled so later calls no longer see the old
      // container; a null previous value makes the cleaner do nothing.
      ViewGroup previous = container;
      container = null;
      AndroidSchedulers.mainThread().scheduleDirect(new ContainerCleaner(previous));
    }

    @Override
    public void d(String id) {
      logger().log(StringDecoderA.decode(new byte[]{}, 56) + id + "]");
      String shareType = "";
      // A null id becomes empty before both the lookup and the callback.
      id = id == null ? "" : id;
      ShareTargetConfig config = ShareTargetRepository.getInstance().getConfig();
      ShareTarget target = null;

      if (config != null) {
        target = config.findTarget(id, 0);
      }

      if (target != null) {
        String targetType = target.getType();
        if (targetType != null) {
          shareType = targetType;
        }
      }
      final String resultType = shareType;
      final String resultId = id;
      ClipboardHelper.Companion.getInstance().show(id, hostActivity, hostActivity, new ResultCallback<ShareResponse<ShareResult>>() {
        @Override
        public final void onResult(ShareResponse<ShareResult> result) {
          DrawCallback.loggerOf(DrawCallback.this).log(Tags.showResultPrefix() + StringDecoderB.decode(new byte[]{}, 243) + result);
          // Here case 1 sends code 1 and case 2 sends code 0, read from showResultCases; other
          // cases send nothing.
          switch (ShareStatusMappings.showResultCases[result.getStatus().ordinal()]) {
            case 0x1:
              DrawCallback.this.getWebDraw().returnAdResult(resultType, 1, resultId);
              break;
            case 0x2:
              DrawCallback.this.getWebDraw().returnAdResult(resultType, 0, resultId);
              break;
            default:
              break;
          }
        }
      });
    }

    @Override
    public boolean f(String id) {
      logger().log(StringDecoderA.decode(new byte[]{}, 56) + id + "]");
      boolean found = false;
      ShareTargetConfig config = ShareTargetRepository.getInstance().getConfig();
      // True only when a config exists and holds a target for the id, with a null id treated as
      // empty.
      if (config != null && config.findTarget(id == null ? "" : id, 0) != null) {
        found = true;
      }
      return found;
    }

    @Override
    public void e(String placementId, int width, int height, int top, int left) {

      logger().log(StringDecoderA.decode(new byte[]{}, 14) + placementId + StringDecoderB.decode(new byte[]{}, 1) + width + StringDecoderA.decode(new byte[]{}, 128) + height + StringDecoderA.decode(new byte[]{}, 80) + top + StringDecoderB.decode(new byte[]{}, 207) + left + ")");
      int index = 0;
      // A null or empty placement id is replaced by Tags.defaultPlacementId.
      boolean isNull = placementId == null || placementId.length() == 0;

      if (isNull) {
        placementId = null;
      }
      this.placementId = placementId == null ? Tags.defaultPlacementId() : placementId;
      if (hostActivity == null) {
        return;
      }

      ViewGroup container = hostActivity.findViewById(R.id.webViewContainer);
      View webView = null;
      // The loop stops at the first WebView child; an empty container gives lastChild -1 and skips
      // the loop.
      int lastChild = container.getChildCount() - 1;

      if (lastChild >= 0) {
        index = 0;
        while (true) {
          View item = container.getChildAt(index);
          if (item instanceof WebView) {
            webView = item;
            break;
          } else {
            if (index == lastChild) {
              break;
            }
            index++;
          }
        }
      }
      // Without a WebView child no container is built or loaded.
      if (webView != null) {
        positionWebView((WebView) webView, width, height, top, left);
      }
    }
  }
}
