package com.vellafen.openlib.link;

/** The kinds of page that a deep link may ask the second splash page to run first. */
public enum PageType {
    DIALOG("dialog"),
    TASK("task");

    private final String value;

    PageType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
