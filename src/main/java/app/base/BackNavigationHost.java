package app.base;

/** A page that its fragments can ask to go back. */
public interface BackNavigationHost {
    void navigateBack();
}
