package com.app.core.common.base;

import androidx.lifecycle.ViewModel;

/** The base of the reward pages' view models. */
public abstract class BaseViewModel extends ViewModel {
}
