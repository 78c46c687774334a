package ixbebex.bokecc.vod;

import ixbebex.bokecc.ApiException;

/**
 * The code passed in is the errorCode that BokeccDataSource copies into CodedIOException.
 */
public class BokeccVodException extends ApiException {
    public BokeccVodException(int code, String message) {
        super(code, message);
    }

    public BokeccVodException(int code, String message, Throwable cause) {
        super(code, message, cause);
    }

    public BokeccVodException(int code, Throwable cause) {
        super(code, cause);
    }
}
