package com.app.core.common.helper.spin;

/** What a spin animator turns: the wheel (rotates its view) or the balance (counts a number; its view is only an anchor). */
public enum SpinKind {
    WHEEL,
    BALANCE
}
