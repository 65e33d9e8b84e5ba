package lib.scenes.basic.callback;

/** Receives one value: a result or an event. */
public interface ResultCallback<T> {
    void onValue(T value);
}
