package app.base;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.SingleTransformer;

/** Binds Rx work to a lifecycle: what is subscribed through bind() is disposed when the owner is destroyed. */
public final class LifecycleBinder {
    private final LifecycleOwner owner;

    public LifecycleBinder(LifecycleOwner owner) {
        this.owner = owner;
    }

    public <T> SingleTransformer<T, T> bind() {
        return upstream -> upstream.doOnSubscribe(disposable -> owner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    disposable.dispose();
                }
            }
        }));
    }
}
