package app.share.task;

import lib.scenes.basic.callback.ResultCallback;

/** Creates reward-ad tasks. */
public final class ShareExecutor {
    public static final Companion companion = new Companion();

    private ShareExecutor() {
    }

    public static final class Companion {
        /** A task for the ad key; reportProgress (default true) also passes on the shown and rewarded events. */
        public ShareTask createTask(String key, boolean reportProgress, ResultCallback<ShareResult> callback) {
            return new ShareTask(key, reportProgress, callback);
        }

        /** createTask with the defaults of the arguments whose bits are set in mask (2: reportProgress). */
        public static ShareTask createTask$default(Companion companion, String key, boolean reportProgress,
                ResultCallback<ShareResult> callback, int mask, Object marker) {
            return companion.createTask(key, (mask & 2) != 0 || reportProgress, callback);
        }
    }
}
