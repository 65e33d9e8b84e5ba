package app.online.config;

/** A reply of the config server with a code other than 200. */
public final class ApiException extends RuntimeException {
    public final int code;
    public final String serverMessage;

    public ApiException(String message, int code, String serverMessage) {
        super(message);
        this.code = code;
        this.serverMessage = serverMessage;
    }
}
