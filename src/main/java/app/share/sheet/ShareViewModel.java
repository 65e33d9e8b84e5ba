/*
 * Drives a share flow around a ShareState, which callers must supply through setState before using
 * any other member. It reports which text parts are non-empty, copies body or link text to the
 * clipboard, and opens either a dialog fragment or a sheet fragment. Both share methods sanitize
 * one text, record it through trackShare, and then either complete at once or show a
 * ShareTargetDialog. That dialog's result selects an analytics event or finishes the flow through
 * the caller's Boolean callback. Event parameters come from the state through a lazily computed
 * map.
 */
package app.share.sheet;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModel;

import app.core.events.EventSender;
import app.common.util.text.format.TextSanitizer;
import app.core.log.DebugLogger;
import lib.base.common.ShareStrings;
import lib.ads.core.callback.ResultCallback;
import lib.ads.core.share.manager.ClipboardHelper;
import lib.ads.core.share.manager.model.target.ShareResult;
import lib.ads.core.share.manager.model.target.ShareTarget;
import lib.ads.core.share.manager.repository.ShareTargetRepository;
import app.main.home.metrics.ShareTracker;
import app.main.home.navigation.FragmentHelper;
import app.main.home.share.sheet.dialog.ShareDialogFragment;
import app.main.home.share.sheet.panel.ShareSheetFragment;
import app.main.home.share.target.ShareTargetDialog;
import app.strings.StringDecoder;
import app.strings.StringUnscrambler;

import androidx.fragment.app.FragmentManager;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ShareViewModel extends ViewModel {
  /**
   * Set through setState. Every accessor below throws an uninitialized-property exception while
   * this is still null, so setState must run first.
   */
  public ShareState state;

  /**
   * Computed from the state's params on the first getExtras call and then cached by the Lazy. A
   * later setState therefore does not change the map sent with events, and a first call before
   * setState throws.
   */
  public final Lazy extras$delegate = LazyKt.lazy(new ExtrasSupplier());

  public final void copyBody() {
    ShareState shareState = state;
    if (shareState == null) {
      Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 88));
      throw null;
    }

    // The text is sanitized before copying, the same form that trackShare later looks up through
    // ClipboardHelper.contains.
    String sanitized = TextSanitizer.sanitize(shareState.getBody().getText());

    ClipboardHelper.getInstance().copy(sanitized);
  }

  public final void copyLink() {
    ShareState shareState = state;
    if (shareState == null) {
      Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 78));
      throw null;
    }

    String sanitized = TextSanitizer.sanitize(shareState.getLink().getText());

    ClipboardHelper.getInstance().copy(sanitized);
  }
  /**
   * Returns whether ClipboardHelper already holds the sanitized text. In either case it logs one
   * share record built from one state parameter, the target's type, a status chosen by that result
   * and whether the fragment is currently resumed.
   */
  public final boolean trackShare(final Fragment fragment, final String sanitized) {
    Intrinsics.checkNotNullParameter(fragment, StringUnscrambler.decode(new byte[]{}, 127));
    Intrinsics.checkNotNullParameter(sanitized, StringDecoder.decode(new byte[]{}, 81));

    final boolean shared = ClipboardHelper.getInstance().contains(sanitized);
    ShareState shareState = state;
    if (shareState == null) {
      Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 143));
      throw null;
    }

    String gotoParam = shareState.getParams().get(StringUnscrambler.decode(new byte[]{}, 90));
    // A missing parameter falls back to a fixed string, so logShare never receives null for it.
    if (gotoParam == null) {
      gotoParam = StringUnscrambler.decode(new byte[]{}, 33);
    }
    String targetType;
    ShareTarget target = ShareTargetRepository.getInstance().getTarget(sanitized);
    // A missing target and a target without a type both fall back to the same default type string.
    if (target != null) {
      targetType = target.getType();
      if (targetType == null) {
        targetType = StringDecoder.decode(new byte[]{}, 104);
      }
    } else {
      targetType = StringDecoder.decode(new byte[]{}, 104);
    }
    String status = shared ? StringDecoder.decode(new byte[]{}, 42) : StringUnscrambler.decode(new byte[]{}, 195);

    Lifecycle lifecycle = fragment.getLifecycle();
    Intrinsics.checkNotNullExpressionValue(lifecycle, StringUnscrambler.decode(new byte[]{}, 152));
    // Only RESUMED counts as foreground; STARTED or any lower state picks the other value.
    String foreground = lifecycle.getCurrentState() == Lifecycle.State.RESUMED ? StringDecoder.decode(new byte[]{}, 165) : StringUnscrambler.decode(new byte[]{}, 8);

    ShareTracker.INSTANCE.logShare(gotoParam, status, sanitized, targetType, foreground);

    return shared;
  }

  public final DebugLogger.LogWriter getLogger() {
    DebugLogger.LogWriter logger = DebugLogger.getLogger(ShareStrings.instance.logTag());

    Intrinsics.checkNotNullExpressionValue(logger, StringDecoder.decode(new byte[]{}, 155));

    return logger;
  }

  /**
   * Events use the cached extras map, not a fresh read of the current state's params.
   */
  public final Map<String, String> getParams() {
    return getExtras();
  }

  /**
   * Called by ExtrasSupplier; it throws if setState has not run.
   */
  public final ShareState requireState() {
    ShareState shareState = state;
    if (shareState == null) {
      Intrinsics.throwUninitializedPropertyAccessException(StringUnscrambler.decode(new byte[]{}, 24));
      throw null;
    }

    return shareState;
  }

  public final Map<String, String> getExtras() {
    return (Map<String, String>) this.extras$delegate.getValue();
  }

  public final void setState(final ShareState shareState) {
    Intrinsics.checkNotNullParameter(shareState, StringUnscrambler.decode(new byte[]{}, 57));

    this.state = shareState;
  }

  /**
   * Each has* check is true only for non-empty text: an empty string yields false, and an unset
   * state throws.
   */
  public final boolean hasBody() {
    ShareState shareState = state;
    if (shareState == null) {
      Intrinsics.throwUninitializedPropertyAccessException(StringUnscrambler.decode(new byte[]{}, 178));
      throw null;
    }

    return shareState.getBody().getText().length() > 0;
  }

  public final boolean hasLink() {
    ShareState shareState = state;
    if (shareState == null) {
      Intrinsics.throwUninitializedPropertyAccessException(StringUnscrambler.decode(new byte[]{}, 41));
      throw null;
    }

    return shareState.getLink().getText().length() > 0;
  }

  public final boolean hasPrimaryAction() {
    ShareState shareState = state;
    if (shareState == null) {
      Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 162));
      throw null;
    }

    return shareState.getPrimaryAction().getText().length() > 0;
  }

  public final boolean hasTitle() {
    ShareState shareState = state;
    if (shareState == null) {
      Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(new byte[]{}, 62));
      throw null;
    }

    return shareState.getTitle().getText().length() > 0;
  }

  public final void trackEvent(final String event) {
    Intrinsics.checkNotNullParameter(event, StringDecoder.decode(new byte[]{}, 106));

    EventSender.send(event, getParams());
  }

  /**
   * Shares the sanitized body text: it logs the text and calls trackShare. If trackShare returns
   * false, it logs the skip, reports TRUE to the callback at once and shows no dialog.
   */
  public final void shareLink(final Fragment fragment, final FragmentManager fragmentManager, final Function1<? super Boolean, Unit> callback) {
    Intrinsics.checkNotNullParameter(fragment, StringUnscrambler.decode(new byte[]{}, 130));
    Intrinsics.checkNotNullParameter(fragmentManager, StringUnscrambler.decode(new byte[]{}, 23));
    Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 66));

    ShareState shareState = state;

    if (shareState == null) {
      Intrinsics.throwUninitializedPropertyAccessException(StringUnscrambler.decode(new byte[]{}, 14));
      throw null;
    }

    String sanitized = TextSanitizer.sanitize(shareState.getBody().getText());

    DebugLogger.LogWriter logger = getLogger();
    ShareStrings shareStrings = ShareStrings.instance;

    logger.log(shareStrings.shareLinkLogPrefix() + StringDecoder.decode(new byte[]{}, 122) + sanitized);

    boolean tracked = trackShare(fragment, sanitized);

    if (!tracked) {
      getLogger().log(shareStrings.shareLinkLogPrefix() + StringUnscrambler.decode(new byte[]{}, 233) + shareStrings.shareLinkSkippedMessage());

      callback.invoke(Boolean.TRUE);

      return;
    }

    // Otherwise a ShareTargetDialog is created for the text. Its result callback maps cases 1 and
    // 2 to separate events, while cases 3 and 4 send the finished event and complete with TRUE;
    // any other case is ignored. The dialog is shown under a tag made of the dialog tag, '#' and
    // the text, so different texts get distinct tags. Its result is also observed by a
    // ShareLinkResultObserver wrapping the same callback.
    ShareTargetDialog.Companion.create$default(ShareTargetDialog.Companion, sanitized, false, new ResultCallback<ShareResult>() {
      @Override
      public final void onResult(final ShareResult result) {
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(new byte[]{}, 198));

        getLogger().log(StringDecoder.decode(new byte[]{}, 166) + result);

        String event;

        switch (ShareResultSwitch.cases[result.ordinal()]) {
          case 1:
            event = ShareStrings.instance.shareLinkFirstResultEvent();

            break;
          case 2:
            event = ShareStrings.instance.shareLinkSecondResultEvent();

            break;
          case 3:
          case 4:
            EventSender.send(ShareStrings.instance.shareLinkFinishedEvent(), ShareViewModel.this.getParams());

            callback.invoke(Boolean.TRUE);

            return;

          default:
            return;
        }

        // Reached only from cases 1 and 2; the callback is not invoked on this path.
        EventSender.send(event, ShareViewModel.this.getParams());
      }
    }, 2, null).display(fragmentManager, shareStrings.shareDialogTag() + '#' + sanitized).observeResult(new ShareLinkResultObserver<>(callback));
  }

  /**
   * Follows the shareLink flow, except that it sanitizes the link text, logs with the title
   * strings, and on cases 3 and 4 only calls the callback, sending no finished event.
   */
  public final void shareTitle(final Fragment fragment, final FragmentManager fragmentManager, final Function1<? super Boolean, Unit> callback) {
    Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 84));
    Intrinsics.checkNotNullParameter(fragmentManager, StringUnscrambler.decode(new byte[]{}, 79));
    Intrinsics.checkNotNullParameter(callback, StringDecoder.decode(new byte[]{}, 88));

    ShareState shareState = state;

    if (shareState == null) {
      Intrinsics.throwUninitializedPropertyAccessException(StringUnscrambler.decode(new byte[]{}, 224));
      throw null;
    }

    String sanitized = TextSanitizer.sanitize(shareState.getLink().getText());

    DebugLogger.LogWriter logger = getLogger();
    ShareStrings shareStrings = ShareStrings.instance;

    logger.log(shareStrings.shareTitleLogPrefix() + sanitized);

    boolean tracked = trackShare(fragment, sanitized);

    if (!tracked) {
      getLogger().log(shareStrings.shareTitleSkippedMessage());

      callback.invoke(Boolean.TRUE);

      return;
    }

    ShareTargetDialog.Companion.create$default(ShareTargetDialog.Companion, sanitized, false, new ResultCallback<ShareResult>() {
      @Override
      public final void onResult(final ShareResult result) {
        Intrinsics.checkNotNullParameter(result, StringDecoder.decode(new byte[]{}, 21));

        getLogger().log(ShareStrings.instance.shareTitleResultLogPrefix() + StringUnscrambler.decode(new byte[]{}, 127) + result);

        String event;

        switch (ShareResultSwitch.cases[result.ordinal()]) {
          case 1:
            event = ShareStrings.instance.shareTitleFirstResultEvent();

            break;
          case 2:
            event = ShareStrings.instance.shareTitleSecondResultEvent();

            break;
          case 3:
          case 4:
            callback.invoke(Boolean.TRUE);

            return;

          default:
            return;
        }

        EventSender.send(event, ShareViewModel.this.getParams());
      }
    }, 2, null).display(fragmentManager, shareStrings.shareDialogTag() + '#' + sanitized).observeResult(new ShareLinkResultObserver<>(callback));
  }

  /**
   * Wraps the callback in a FragmentBooleanCallback, hands it to a new ShareDialogFragment and
   * shows that fragment through FragmentHelper with the given layout id.
   */
  public final void openDialog(final FragmentManager fragmentManager, final int layout, final Function2<? super Fragment, ? super Boolean, Unit> callback) {
    Intrinsics.checkNotNullParameter(fragmentManager, StringUnscrambler.decode(new byte[]{}, 92));
    Intrinsics.checkNotNullParameter(callback, StringUnscrambler.decode(new byte[]{}, 116));

    getLogger().log(ShareStrings.instance.openDialogMessage());

    ShareDialogFragment dialog = new ShareDialogFragment(new FragmentBooleanCallback(callback));

    FragmentHelper.showFragment$default(FragmentHelper.INSTANCE, fragmentManager, dialog, layout, null, 8, null);
  }

  /**
   * Works like openDialog, but builds a ShareSheetFragment and wraps the callback in a
   * SheetFragmentBooleanCallback.
   */
  public final void openSheet(final FragmentManager fragmentManager, final int layout, final Function2<? super Fragment, ? super Boolean, Unit> callback) {
    Intrinsics.checkNotNullParameter(fragmentManager, StringUnscrambler.decode(new byte[]{}, 135));
    Intrinsics.checkNotNullParameter(callback, StringUnscrambler.decode(new byte[]{}, 24));

    getLogger().log(ShareStrings.instance.openSheetMessage());

    ShareSheetFragment sheet = new ShareSheetFragment(new SheetFragmentBooleanCallback(callback));

    FragmentHelper.showFragment$default(FragmentHelper.INSTANCE, fragmentManager, sheet, layout, null, 8, null);
  }

  static {
    // Runs once when the class is initialized, before any ShareViewModel exists.
    ShareStrings.instance.preload();
  }

  public static final class Empty {

  }

  /**
   * Initializer for the extras Lazy. It calls requireState, so the first getExtras call needs the
   * state to be set.
   */
  public final class ExtrasSupplier extends Lambda<Map<String, ? extends String>> implements Function0<Map<String, ? extends String>> {
    public ExtrasSupplier() {
      super(0);
    }

    @Override
    public final Map<String, String> invoke() {
      ShareState shareState = ShareViewModel.this.requireState();

      return shareState.getParams();
    }
  }
}
