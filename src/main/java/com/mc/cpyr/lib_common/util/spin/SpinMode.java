package com.mc.cpyr.lib_common.util.spin;

import java.util.Locale;

/** How a rolling number is written. */
public enum SpinMode {
    DEFAULT;

    public String format(float value) {
        return String.format(Locale.US, "%.2f", value);
    }
}
