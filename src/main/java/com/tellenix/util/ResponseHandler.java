/*
 * Routes a server response code string to exactly one callback method and returns whatever that
 * method returns. Callers either implement ResponseCallback in full, or extend
 * SimpleResponseCallback and override only onSuccess plus the codes they care about, since every
 * other handler there returns null.
 */
package com.tellenix.util;

import androidx.annotation.NonNull;

import android.text.TextUtils;

public class ResponseHandler {
    public interface ResponseCallback<D> {
        /**
         * 请求成功
         */
        public D onSuccess(String responseCode);

        public D onCode8425(String responseCode);

        public D onCode4294(String responseCode);

        public D onCode500(String responseCode);

        public D onCode234683(String responseCode);

        /**
         * 响应码为空或不属于上面定义的响应码。
         */
        public D onError(String responseCode);
    }

    public static abstract class SimpleResponseCallback<D> implements ResponseCallback<D> {
        @Override
        public D onCode8425(String responseCode) {
            return null;
        }

        @Override
        public D onCode4294(String responseCode) {
            return null;
        }

        @Override
        public D onCode500(String responseCode) {
            return null;
        }

        @Override
        public D onCode234683(String responseCode) {
            return null;
        }

        @Override
        public D onError(String responseCode) {
            return null;
        }
    }

    /**
     * Matching is exact string equality: "200" reaches onSuccess, but " 200" or "0200" falls
     * through to onError.
     */
    public static <T> T dispatch(String responseCode, @NonNull ResponseCallback<T> responseCallback) {
        // This check must come before the switch, because switching on a null String throws
        // NullPointerException.
        if (TextUtils.isEmpty(responseCode)) {
            return responseCallback.onError(responseCode);
        }
        switch (responseCode) {
            case "200":
                return responseCallback.onSuccess(responseCode);
            case "8425":
                return responseCallback.onCode8425(responseCode);
            case "4294":
                return responseCallback.onCode4294(responseCode);
            case "500":
                return responseCallback.onCode500(responseCode);
            case "234683":
                return responseCallback.onCode234683(responseCode);
            default:
                return responseCallback.onError(responseCode);
        }
    }
}
