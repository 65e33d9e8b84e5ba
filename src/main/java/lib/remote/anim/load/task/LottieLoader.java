package lib.remote.anim.load.task;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieListener;
import com.airbnb.lottie.LottieTask;

import app.core.context.AppContext;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Loads a Lottie animation from the network as an Observable: one composition, or the loading error.
 * Lottie keeps what it loaded under the request's key and gives it from there the next times.
 */
public final class LottieLoader extends Observable<LottieComposition> {
    private final LottieRequest request;

    public LottieLoader(LottieRequest request) {
        this.request = request;
    }

    @Override
    protected void subscribeActual(Observer<? super LottieComposition> observer) {
        final LottieTask<LottieComposition> task = LottieCompositionFactory.fromUrl(AppContext.get(), request.getUrl(), request.getCacheKey());
        final boolean[] disposed = new boolean[1];
        // Lottie calls a listener added after the result at once and again when it posts the result: only the first call counts.
        final LottieListener<LottieComposition> onLoaded = composition -> {
            if (!disposed[0]) {
                disposed[0] = true;
                observer.onNext(composition);
                observer.onComplete();
            }
        };
        final LottieListener<Throwable> onFailed = error -> {
            if (!disposed[0]) {
                disposed[0] = true;
                observer.onError(error);
            }
        };
        observer.onSubscribe(new Disposable() {
            @Override
            public void dispose() {
                disposed[0] = true;
                task.removeListener(onLoaded);
                task.removeFailureListener(onFailed);
            }

            @Override
            public boolean isDisposed() {
                return disposed[0];
            }
        });
        task.addListener(onLoaded);
        task.addFailureListener(onFailed);
    }
}
