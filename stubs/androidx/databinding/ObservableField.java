package androidx.databinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the androidx.databinding runtime, which no registry here serves: a value that
 * tells its listeners when it changes.
 */
public class ObservableField<T> {
    /**
     * Unlike the library's Observable.OnPropertyChangedCallback, this callback receives no
     * property id, only the sender.
     */
    public interface OnChangedCallback {
        void onPropertyChanged(ObservableField<?> sender);
    }

    private final List<OnChangedCallback> callbacks = new ArrayList<>();
    private T value;

    public ObservableField() {
    }

    public ObservableField(T value) {
        this.value = value;
    }

    public T get() {
        return value;
    }

    public void set(T value) {
        if (value != this.value) {
            this.value = value;
            for (OnChangedCallback callback : new ArrayList<>(callbacks)) {
                callback.onPropertyChanged(this);
            }
        }
    }

    public void addOnPropertyChangedCallback(OnChangedCallback callback) {
        callbacks.add(callback);
    }

    public void removeOnPropertyChangedCallback(OnChangedCallback callback) {
        callbacks.remove(callback);
    }
}
