package app.online.config;

import io.reactivex.rxjava3.core.Observable;

/** The config server: fetch asks it for the config with the signed query. */
public interface ConfigApi {
    Observable<ApiResponse<RemoteConfig>> fetch(String query);
}
