/*
 * Result listener with success and failure callbacks plus an optional pre-execute hook.
 */
package com.ralvotro.libnet;

public interface CallBack<T> {
    void onSuccess(T data);

    default void onPreExecute(T data) {

    }

    void onFail(String message, Throwable t);
}
