// Stand-in for the interactive-class RTC SDK the live SDK links (not served): a stream failure of the interactive class.
package com.bokecc.sskt.base.common.exception;

public class StreamException extends Exception {
    public StreamException(String message) {
        super(message);
    }
}
