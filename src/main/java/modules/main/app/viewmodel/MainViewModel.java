package modules.main.app.viewmodel;

import androidx.lifecycle.ViewModel;

/** The main screen's view model: its state lives in the tab repository, so it holds none of its own. */
public final class MainViewModel extends ViewModel {
}
