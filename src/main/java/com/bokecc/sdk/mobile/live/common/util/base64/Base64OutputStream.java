/*
 * Encodes bytes written to it as base64 characters on the wrapped stream. write() packs up to
 * three bytes into the 24-bit buffer, and flushBuffer emits a quartet, padding with '=' when fewer
 * than three bytes were collected. A partial group is written only by close() or an explicit
 * flushBuffer().
 */
package com.bokecc.sdk.mobile.live.common.util.base64;

import java.io.IOException;
import java.io.OutputStream;

public class Base64OutputStream extends OutputStream {

    private OutputStream out;
    private int buffer = 0;
    private int bufferCount = 0;
    private int lineLength;
    private int lineCount = 0;

    public Base64OutputStream(OutputStream out) {
        this(out,76);
    }

    public Base64OutputStream(OutputStream out,int lineLength) {
        this.out = out;
        this.lineLength = lineLength;
    }


    @Override
    public void write(int value) throws IOException {
        buffer |= ((value&0xff)<<((2-bufferCount)*8));
        bufferCount++;
        if (bufferCount==3) {
            flushBuffer();
        }
    }

    protected void flushBuffer() throws IOException {
        if (bufferCount > 0) {
            if (lineLength>0) {
                // A CRLF goes before a quartet once the line holds exactly lineLength characters,
                // so 76 gives nineteen quartets per line; a lineLength of 0 turns line breaks off.
                if (this.lineCount==lineLength) {
                    out.write("\r\n".getBytes());
                    lineCount = 0;
                }
            }
            // Each shift pair isolates one 6-bit field of the 24-bit group; for example, bytes 77
            // and 97 give fields 19, 22 and 4, which are written as "TWE=".
            char c0 = Base64Constants.ALPHABET.charAt((buffer<<8)>>>26);
            char c1 = Base64Constants.ALPHABET.charAt((buffer<<14)>>>26);
            char c2 = bufferCount<2? Base64Constants.PAD :Base64Constants.ALPHABET.charAt((buffer<<20)>>>26);
            char c3 = bufferCount<3? Base64Constants.PAD :Base64Constants.ALPHABET.charAt((buffer<<26)>>>26);
            out.write(c0);out.write(c1);out.write(c2);out.write(c3);
            lineCount+=4;
            buffer = 0;
            bufferCount = 0;
        }
    }

    @Override
    public void close() throws IOException {
        flushBuffer();
        out.close();
    }
}
