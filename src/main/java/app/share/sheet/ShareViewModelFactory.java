/*
 * Supplies ViewModelProvider with new ShareViewModel instances. Any requested class that
 * ShareViewModel cannot be assigned to is rejected with IllegalArgumentException, while
 * ShareViewModel itself or a supertype such as ViewModel is accepted.
 */
package app.share.sheet;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.strings.StringDecoder;
import app.strings.StringUnscrambler;

import kotlin.jvm.internal.Intrinsics;

public final class ShareViewModelFactory implements ViewModelProvider.Factory {
  @Override
  public <T extends ViewModel> T create(final Class<T> modelClass) {
    Intrinsics.checkNotNullParameter(modelClass, StringUnscrambler.decode(new byte[]{}, 120));

    if (!modelClass.isAssignableFrom(ShareViewModel.class)) {
      throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}, 121));
    }

    return (T) new ShareViewModel();
  }
}
