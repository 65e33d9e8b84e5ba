package com.app.model.item;

import com.app.module.wifi.home.binder.ActionBinder;

/** The head of the home grid: a title, a subtitle and the binder of its action button. */
public final class HeaderItem {
    private final String title;
    private final String subtitle;
    private final ActionBinder actionBinder;

    public HeaderItem(String title, String subtitle, ActionBinder actionBinder) {
        this.title = title;
        this.subtitle = subtitle;
        this.actionBinder = actionBinder;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public ActionBinder getActionBinder() {
        return actionBinder;
    }
}
