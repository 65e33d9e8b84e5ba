package com.mc.cpyr.module_phrase.ui;

import ads.ShareResult;

/** The switch maps the phrase page's two ShareResult switches use (ordinal to case number). */
public final class SwitchMaps {
    /** Rewarded/interstitial result: 1 shown, 2 watched or closed, 3 failed. */
    public static final int[] adResultMap = new int[ShareResult.values().length];
    /** Banner result: 1 shown (the banner stand-in reports no click). */
    public static final int[] bannerResultMap = new int[ShareResult.values().length];

    static {
        adResultMap[ShareResult.SHOWN.ordinal()] = 1;
        adResultMap[ShareResult.REWARDED.ordinal()] = 2;
        adResultMap[ShareResult.CLOSED.ordinal()] = 2;
        adResultMap[ShareResult.FAILED.ordinal()] = 3;
        bannerResultMap[ShareResult.SHOWN.ordinal()] = 1;
    }

    private SwitchMaps() {
    }
}
