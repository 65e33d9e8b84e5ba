package com.mc.cpyr.lib_common.util.spin;

/** One step of a rolling number: whether it is still rolling and the value written out. */
public final class SpinState {
    private final boolean running;
    private final String value;

    public SpinState(boolean running, String value) {
        this.running = running;
        this.value = value;
    }

    public boolean isRunning() {
        return running;
    }

    public String getValue() {
        return value;
    }
}
