/*
 * Creates a ScenesViewModel for any requested class; the unchecked cast fails only where a caller
 * asked for another type.
 */
package lib.scenes.module.ui.scenes;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ScenesViewModelFactory implements ViewModelProvider.Factory {
    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new ScenesViewModel();
    }
}
