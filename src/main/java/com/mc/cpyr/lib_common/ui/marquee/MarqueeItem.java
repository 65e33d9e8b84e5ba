package com.mc.cpyr.lib_common.ui.marquee;

/** A marquee message that is not plain text: what it shows. */
public interface MarqueeItem {
    CharSequence getText();
}
