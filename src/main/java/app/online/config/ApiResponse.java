package app.online.config;

/** The config server's reply: code (200 = OK), message, config version and the data. */
public final class ApiResponse<T> {
    private int code;
    private String message;
    private String version;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getVersion() {
        return version;
    }

    public T getData() {
        return data;
    }
}
