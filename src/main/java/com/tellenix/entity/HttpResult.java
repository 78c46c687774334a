/*
 * Generic server reply envelope holding a message, a status code and an optional payload of type
 * T.
 */
package com.tellenix.entity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.Keep;

@Keep
public class HttpResult<T> {
    @NonNull
    public String msg;
    @NonNull
    public int code;
    @Nullable
    public T data;

    public boolean isSuccess() {
        // Only code 200 counts as success; any other value, such as 306, gives false.
        return code == 200;
    }

    @Override
    public String toString() {
        return "HttpResult{" +
                "msg='" + msg + '\'' +
                ", code=" + code +
                ", data=" + data +
                '}';
    }
}
