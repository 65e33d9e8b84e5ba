package lib.ads.core.callback;

/** Receives one result. */
public interface ResultCallback<T> {
    void onResult(T result);
}
