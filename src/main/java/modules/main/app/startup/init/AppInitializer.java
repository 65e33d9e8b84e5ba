package modules.main.app.startup.init;

import app.core.events.EventSender;

/** The start work that waits for the main screen: done once per process. */
public final class AppInitializer {
    public static final AppInitializer instance = new AppInitializer();

    private boolean initialized;

    private AppInitializer() {
    }

    public void init() {
        if (initialized) {
            return;
        }
        initialized = true;
        EventSender.send("app_init");
    }
}
