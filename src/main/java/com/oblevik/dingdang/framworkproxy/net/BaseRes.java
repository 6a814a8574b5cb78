package com.oblevik.dingdang.framworkproxy.net;

/**
 * Server envelope: code 0 is success; 2 and 3 mean the token was rejected (HandleNetRes).
 */
public class BaseRes<T> {
    private int code;
    private String message;
    private T data;

    public boolean isSuccess() {
        return code == 0;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
