/*
 * Adapts the caller's two-argument function so a dialog can call it through the generic Function2
 * interface. invoke casts the arguments to a Fragment and a Boolean, dispatch rejects a null
 * fragment, and both values then go to the wrapped callback unchanged.
 */
package app.share.sheet;

import androidx.fragment.app.Fragment;

import app.strings.StringUnscrambler;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FragmentBooleanCallback extends Lambda implements Function2 {
  public final Function2 callback;

  public final void dispatch(final Fragment fragment, final boolean success) {
    Intrinsics.checkNotNullParameter(fragment, StringUnscrambler.decode(new byte[]{}, 205));

    callback.invoke(fragment, success);
  }

  public FragmentBooleanCallback(Function2 callback) {
    super(2);
    this.callback = callback;
  }

  @Override
  public Object invoke(Object fragment, Object success) {
    // The Boolean is unboxed for dispatch, so a null success throws NullPointerException here.
    this.dispatch((Fragment) fragment, (Boolean) success);
    return Unit.INSTANCE;
  }
}
