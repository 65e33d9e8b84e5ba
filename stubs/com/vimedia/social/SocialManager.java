package com.vimedia.social;

import java.util.Collections;

/**
 * Stand-in for the vimedia social login SDK (WeChat sign-in through an outside service). Nobody can
 * sign in here, so login and updateUserInfo answer "not signed in" (code 0); a test's own call to
 * setResult gives the answer of a sign-in instead.
 */
public class SocialManager {
    private static final SocialManager INSTANCE = new SocialManager();

    private SocialResult result;

    public static SocialManager getInstance() {
        return INSTANCE;
    }

    /** The answer to the next calls; null for "not signed in". */
    public void setResult(SocialResult result) {
        this.result = result;
    }

    public void login(int type, SocialResultCallback callback) {
        callback.onResult(answer());
    }

    public void updateUserInfo(int type, SocialResultCallback callback) {
        callback.onResult(answer());
    }

    private SocialResult answer() {
        return result != null ? result : new SocialResult(0, "not signed in", Collections.<String, String>emptyMap());
    }
}
