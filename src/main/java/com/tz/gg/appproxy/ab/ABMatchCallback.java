/*
 * An application lifecycle callback that, in onCreate, registers a singleton listener with the
 * share-target repository unless AdGate allows its current value. When the listener receives a
 * config, it triggers a time sync. The other hooks only check their arguments for null, and
 * getPriority reports 10.
 */
package com.tz.gg.appproxy.ab;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import kotlin.jvm.internal.Intrinsics;

import lib.base.common.util.tools.abtest.AdGate;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import app.sdk.share.data.repository.target.ShareTargetRepository;
import app.timesync.TimeSyncManager;
import lib.ads.core.share.manager.model.target.ShareTargetConfig;
import lib.scenes.basic.callback.ResultCallback;

public final class ABMatchCallback implements IAppCallback {

  @Override
  public void attachBaseContext(Application application, Context base) {
    Intrinsics.checkNotNullParameter(application, StringDecoderB.decode(new byte[]{}, 80));
    Intrinsics.checkNotNullParameter(base, StringDecoderB.decode(new byte[]{}, 104));
  }

  @Override
  public void onCreate(Application application) {
    Intrinsics.checkNotNullParameter(application, StringDecoderB.decode(new byte[]{}, 75));
    // When AdGate allows the current value, onCreate returns here and never registers. In that
    // case the listener and the time sync never run through this path.
    if (AdGate.INSTANCE.isAllowed(AdGate.INSTANCE.current())) {
      return;
    }
    // Registration always passes the same singleton, so repeated onCreate calls hand the
    // repository one object.
    ShareTargetRepository.Companion.getInstance().register(ConfigListener.INSTANCE);
  }

  @Override
  public void onTerminate(Application application) {
    Intrinsics.checkNotNullParameter(application, StringDecoderA.decode(new byte[]{}, 63));
  }

  @Override
  public void onLowMemory(Application application) {
    Intrinsics.checkNotNullParameter(application, StringDecoderA.decode(new byte[]{}, 111));
  }

  @Override
  public void onTrimMemory(Application application, int flag) {
    Intrinsics.checkNotNullParameter(application, StringDecoderA.decode(new byte[]{}, 224));
  }

  @Override
  public int getPriority() {
    return 10;
  }

  /** Once the attribution (share-target) config is known, runs the A/B match. */
  static final class ConfigListener implements ResultCallback<ShareTargetConfig> {
    /**
     * Stateless shared instance, reachable only through this field because the constructor is
     * private.
     */
    static final ConfigListener INSTANCE = new ConfigListener();

    private ConfigListener() {
    }

    @Override
    public void onValue(ShareTargetConfig config) {
      // The received config is not read. Its arrival only serves as the signal to start the sync.
      TimeSyncManager.INSTANCE.trySync();
    }
  }
}
