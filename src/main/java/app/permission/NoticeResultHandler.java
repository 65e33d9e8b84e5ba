/*
 * One step of the permission flow: when the notice closes, its result is logged and the prompt
 * dialog opens. The same callback is handed on so the final result reaches the caller.
 */
package app.permission;

import io.reactivex.rxjava3.functions.Consumer;

/** When the permission notice is closed: goes on to the prompt. */
public final class NoticeResultHandler implements Consumer<Integer> {
    private final PermissionRequester requester;
    private final Consumer<Integer> callback;

    public NoticeResultHandler(PermissionRequester requester, Consumer<Integer> callback) {
        this.requester = requester;
        this.callback = callback;
    }

    @Override
    public void accept(Integer result) {
        requester.getLogger().log("notice closed: " + result);
        requester.showDialog(callback);
    }
}
