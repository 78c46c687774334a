/*
 * IOException that carries an integer error code, so coded failures can pass through methods that
 * may only throw IOException.
 */
package ixbebex.bokecc;

import java.io.IOException;

/**
 * 带错误码的 {@link IOException}
 */
 public final class CodedIOException extends IOException {

    /**
     * 错误码
     */
    public final int errorCode;

    public CodedIOException(int errorCode, Throwable cause) {
        super(cause);
        this.errorCode = errorCode;
    }
}
