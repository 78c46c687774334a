package com.tellenix.entity;

import a.l0_2;
import a.n0_2;

import androidx.annotation.Keep;

@Keep
public class HttpResult<T> {
    @l0_2
    public String msg;
    @l0_2
    public int code;
    @n0_2
    public T data;

    /**
     * Only code exactly 200 is success. Any other value, including other 2xx codes, is a failure.
     */
    public boolean isSuccess() {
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
