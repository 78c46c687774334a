/*
 * Checked exception that carries an integer error code next to the message or cause; the code is
 * fixed at construction and read through the public field.
 */
package ixbebex.bokecc;

/**
 * 带错误码的异常
 */
public class ApiException extends Exception {

    public final int errorCode;

    public ApiException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public ApiException(int errorCode, String message, Throwable cause) {
        super(message, cause);
        this.errorCode = errorCode;
    }

    public ApiException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
