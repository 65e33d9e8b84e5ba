/*
 * Creates a MainViewModel whatever class is asked for; the unchecked cast fails only where a
 * caller expected another type.
 */
package modules.main.app.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

/** Creates the MainViewModel. */
public final class MainViewModelFactory implements ViewModelProvider.Factory {
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new MainViewModel();
    }
}
