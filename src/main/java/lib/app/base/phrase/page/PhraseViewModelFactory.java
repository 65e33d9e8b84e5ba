/*
 * ViewModelProvider factory that builds PhraseViewModel over the DAO of the app-wide phrase
 * database. It ignores the requested class and only casts the result, so Class.cast throws if it
 * is asked for any other model.
 */
package lib.app.base.phrase.page;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.mc.cpyr.module_phrase.db.PhraseDatabase;

import app.core.context.AppContext;

/** Makes the phrase view model over the app's phrase database. */
public final class PhraseViewModelFactory implements ViewModelProvider.Factory {
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return modelClass.cast(new PhraseViewModel(PhraseDatabase.getInstance(AppContext.get()).getPhraseDao()));
    }
}
