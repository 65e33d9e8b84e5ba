package app.permission;

import io.reactivex.rxjava3.functions.Consumer;

/** When the prompt is closed: goes on to the system permission request. */
public final class PromptResultHandler implements Consumer<Integer> {
    private final PermissionRequester requester;
    private final Consumer<Integer> callback;

    public PromptResultHandler(PermissionRequester requester, Consumer<Integer> callback) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public void accept(Integer result) {
        requester.getLogger().log("prompt closed: " + result);
        requester.requestPermissions(callback);
    }
}
