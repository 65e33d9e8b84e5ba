package com.vimedia.social;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the vimedia social login SDK (see SocialManager): a call's result, its code (1 =
 * success), the reason and the values (the user's fields) that come with it.
 */
public class SocialResult {
    private final int retCode;
    private final String reason;
    private final Map<String, String> values;

    public SocialResult(int retCode, String reason, Map<String, String> values) {
        this.retCode = retCode;
        this.reason = reason;
        this.values = new HashMap<>(values);
    }

    public int getRetCode() {
        return retCode;
    }

    public String getReason() {
        return reason;
    }

    /** Copies the result's values into map. */
    public void getHashMap(Map<String, String> map) {
        map.putAll(values);
    }

    @Override
    public String toString() {
        return "SocialResult{retCode=" + retCode + ", reason=" + reason + ", values=" + values + "}";
    }
}
