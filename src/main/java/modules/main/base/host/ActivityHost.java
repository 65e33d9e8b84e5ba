package modules.main.base.host;

/** Marks an activity that hosts the app's pages. */
public interface ActivityHost {
}
