package app.permission;

import io.reactivex.rxjava3.functions.Consumer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** After the wallpaper step: tells the requester's caller (with 0) that it may go on. */
public final class WallpaperStepCallback implements Function0<Unit> {
    private final Consumer<Integer> callback;

    public WallpaperStepCallback(Consumer<Integer> callback) {
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        try {
            callback.accept(0);
        } catch (Throwable thrown) {
            throw new RuntimeException(thrown);
        }
        return Unit.INSTANCE;
    }
}
