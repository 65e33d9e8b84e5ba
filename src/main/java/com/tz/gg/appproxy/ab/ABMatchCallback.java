package com.tz.gg.appproxy.ab;

import android.app.Application;
import android.content.Context;

import com.dn.vi.app.base.app.callback.IAppCallback;

import app.core.kotlin.Intrinsics;

import lib.base.common.util.tools.abtest.AdGate;
import app.strings.StringDecoderA;
import app.strings.StringDecoderB;
import app.sdk.share.data.repository.target.ShareTargetRepository;

public final class ABMatchCallback implements IAppCallback {

  @Override
  public void attachBaseContext(Application application, Context base) {
    Intrinsics.e(application, StringDecoderB.decode(new byte[]{}, 80));
    Intrinsics.e(base, StringDecoderB.decode(new byte[]{}, 104));
  }

  @Override
  public void onCreate(Application application) {
    Intrinsics.e(application, StringDecoderB.decode(new byte[]{}, 75));
    if (AdGate.INSTANCE.isAllowed(AdGate.INSTANCE.current())) {
      return;
    }
    ShareTargetRepository.Companion.getInstance().register(ABMatchCallback$a.INSTANCE);
  }

  @Override
  public void onTerminate(Application application) {
    Intrinsics.e(application, StringDecoderA.decode(new byte[]{}, 63));
  }

  @Override
  public void onLowMemory(Application application) {
    Intrinsics.e(application, StringDecoderA.decode(new byte[]{}, 111));
  }

  @Override
  public void onTrimMemory(Application application, int flag) {
    Intrinsics.e(application, StringDecoderA.decode(new byte[]{}, 224));
  }

  @Override
  public int getPriority() {
    return 10;
  }
}
