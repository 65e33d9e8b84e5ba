/*
 * The value emitted when the page closes is ignored, null included; onFinished runs once per
 * emission.
 */
package app.permission;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Goes on once the wallpaper page is closed. */
public final class WallPaperCallback implements Consumer<Object> {
    private final Function0<Unit> onFinished;

    public WallPaperCallback(Function0<Unit> onFinished) {
        this.onFinished = onFinished;
    }

    @Override
    public void accept(Object closed) {
        onFinished.invoke();
    }
}
