/*
 * Exception that carries an integer error code next to BaseException's message. The TYPE_
 * constants number error categories 1 to 6, but the constructors accept any int without checking
 * it.
 */
package com.bokecc.common.exception;

/**
 * Sdk异常
 */
public class SdkException extends BaseException {

    public static final int TYPE_NETWORK            = 1;
    public static final int TYPE_AUTH               = 2;
    public static final int TYPE_PLAYBACK           = 3;
    public static final int TYPE_DECODE             = 4;
    public static final int TYPE_OTHER              = 5;
    public static final int TYPE_TIMEOUT            = 6;

    /**
     * 版本id
     */
    private static final long serialVersionUID = 1L;

    private int errorCode;

    /**
     * Leaves the message to BaseException's no-argument constructor.
     */
    public SdkException(int errorCode) {
        this.errorCode = errorCode;
    }

    public SdkException(String msg, int errorCode) {
        super(msg);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return this.errorCode;
    }
}
