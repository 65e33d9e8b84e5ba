package com.app.wifi.core.stats;

import app.core.events.EventSender;

/** Stats of the home page. */
public final class Tracker {
    public static final Tracker INSTANCE = new Tracker();

    private Tracker() {
    }

    /** The home page's nav button was tapped. */
    public void trackClick() {
        EventSender.send("home_nav_click");
    }
}
