/*
 * Builds the ConfigApi that OnlineConfig creates lazily. Each fetch returns an Observable that
 * does nothing until subscribed; it then makes one HTTP request on the io scheduler, parses the
 * body with Gson and emits a single reply or an error.
 */
package app.online.config;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Makes the HTTP client of the config server: GET baseUrl?data=query, the JSON reply read as an ApiResponse. */
public final class ApiProvider extends Lambda<ConfigApi> implements Function0<ConfigApi> {
    public static final ApiProvider INSTANCE = new ApiProvider();

    /** The config server's base address (a setting). */
    public static volatile String baseUrl = "";

    public ApiProvider() {
        super(0);
    }

    @Override
    public ConfigApi invoke() {
        // The timeout is read once, when the client is built, and bounds both the connect and the
        // reads.
        int timeout = (int) OnlineConfig.access$getTimeout(OnlineConfig.INSTANCE);
        Gson gson = new Gson();
        Type type = new TypeToken<ApiResponse<RemoteConfig>>() { }.getType();
        return query -> Observable.fromCallable(() -> {
            // baseUrl is read on every request, so a changed setting affects the next fetch.
            // Encoding keeps any & or = in the query inside the one data parameter.
            URL url = new URL(baseUrl + "?data=" + URLEncoder.encode(query, "UTF-8"));
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            try {
                int status = connection.getResponseCode();
                // At status 400 and above the error stream is read, so a JSON error body still
                // becomes an ApiResponse for the caller to check.
                InputStream body = status < 400 ? connection.getInputStream() : connection.getErrorStream();
                if (body == null) {
                    throw new IOException("HTTP " + status);
                }
                try (Reader reader = new InputStreamReader(body, StandardCharsets.UTF_8)) {
                    ApiResponse<RemoteConfig> response = gson.fromJson(reader, type);
                    // Gson returns null for an empty body. Throwing here makes that case retryable
                    // like a network failure.
                    if (response == null) {
                        throw new IOException("HTTP " + status + ": empty reply");
                    }
                    return response;
                }
            } finally {
                connection.disconnect();
            }
        }).subscribeOn(Schedulers.io());
    }
}
