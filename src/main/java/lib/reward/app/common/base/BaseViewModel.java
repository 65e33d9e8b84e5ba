package lib.reward.app.common.base;

import androidx.lifecycle.ViewModel;

/** Base of the reward games' view models. */
public abstract class BaseViewModel extends ViewModel {
}
