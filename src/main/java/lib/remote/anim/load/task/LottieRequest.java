package lib.remote.anim.load.task;

/** A Lottie animation to load: its address and the key it is cached under. */
public final class LottieRequest {
    private final String url;
    private final String cacheKey;

    public LottieRequest(String url, String cacheKey) {
        this.url = url;
        this.cacheKey = cacheKey;
    }

    public String getUrl() {
        return url;
    }

    public String getCacheKey() {
        return cacheKey;
    }
}
