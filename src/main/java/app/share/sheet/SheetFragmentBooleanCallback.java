/*
 * Lets the share sheet fragment call the caller's function through the generic Function2
 * interface. invoke casts the arguments to a Fragment and a Boolean, dispatch rejects a null
 * fragment, and both values go to the wrapped callback unchanged.
 */
package app.share.sheet;

import androidx.fragment.app.Fragment;

import app.strings.StringDecoder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SheetFragmentBooleanCallback extends Lambda implements Function2 {
  public final Function2 callback;

  public final void dispatch(final Fragment fragment, final boolean success) {
    Intrinsics.checkNotNullParameter(fragment, StringDecoder.decode(new byte[]{}, 176));

    callback.invoke(fragment, success);
  }

  public SheetFragmentBooleanCallback(Function2 callback) {
    super(2);
    this.callback = callback;
  }

  @Override
  public Object invoke(Object fragment, Object success) {
    // Casting to Boolean and unboxing for dispatch means a null success throws
    // NullPointerException before the callback runs.
    this.dispatch((Fragment) fragment, (Boolean) success);
    return Unit.INSTANCE;
  }
}
