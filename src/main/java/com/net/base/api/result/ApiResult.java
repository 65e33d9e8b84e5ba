package com.net.base.api.result;

/** A reward API answer: its code (for a draw, the prize type) and its data. */
public final class ApiResult<T> {
    private final int code;
    private final T data;

    public ApiResult(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
