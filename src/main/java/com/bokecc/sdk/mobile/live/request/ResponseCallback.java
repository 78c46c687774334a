/*
 * Typed result callback: onSuccess receives the parsed data, and onFailure receives a status code
 * and a message.
 */
package com.bokecc.sdk.mobile.live.request;

public interface ResponseCallback<T> {

    public void onSuccess(T data);

    public void onFailure(int statusCode,String message);
}
