package modules.theme.core.base.contract;

/** Marks a screen that sets its own status-bar style. */
public interface ThemeAware {
}
