/*
 * Decodes base64 text read from a wrapped stream into raw bytes, one byte per read() call.
 * fillBuffer pulls one four-character quartet, skipping CR and LF, and unpacks it into up to three
 * bytes held in buffer. read() hands those bytes out through bufferPos and refills the buffer when
 * they run out. The eof flag is set on a clean end of input or after a padded quartet, and from
 * then on read() returns -1.
 */
package com.bokecc.sdk.mobile.live.common.util.base64;

import java.io.IOException;
import java.io.InputStream;

public class Base64InputStream extends InputStream {

    private InputStream in;
    private int[] buffer;
    private int bufferPos;
    private boolean eof;

    public Base64InputStream(InputStream in) {
        this.bufferPos = 0;
        this.eof = false;
        this.in = in;
    }

    /**
     * Any character outside the alphabet other than '=', CR or LF throws IOException, as does
     * input that ends partway through a quartet. Example: "TWE=" packs 19, 22 and 4 into 6-bit
     * slots, giving 5071104, which splits into bytes 77 and 97.
     */
    private void fillBuffer() throws IOException {
        char[] ibuffer = new char[4];
        int bi = 0;
        int tmp;
        while (bi!=4) {
            if ( (tmp=in.read()) == -1) {
                if (bi!=0) throw new IOException("Bad base64 stream");
                buffer = new int[0];
                eof = true;
                return;
            }
            char c = (char) tmp;
            int i = Base64Constants.ALPHABET.indexOf(c);
            if (i==-1) {
                if (c!=Base64Constants.PAD) {
                    if (c==10 || c==13) continue;
                    throw new IOException("Bad base64 stream");
                }
            }
            ibuffer[bi++] = c;
        }
        // padding may only appear at the end of a quartet
        boolean padSeen = false;
        for (bi=0;bi<4;bi++) {
            if (ibuffer[bi]!=Base64Constants.PAD) {
                if (padSeen) throw new IOException("Bad base64 stream");
            } else {
                padSeen = true;
            }
        }
        int len = 3;
        if (ibuffer[3]==Base64Constants.PAD) {
            // A padded quartet must end the stream, so any further byte, even a line break,
            // throws.
            if (in.read()!=-1) throw new IOException("Bad base64 stream");
            eof = true;
            if (ibuffer[2]!=Base64Constants.PAD) len = 2;
            else len = 1;
        }

        int encoded = 0;
        for (bi=0;bi<4;bi++) {
            if (ibuffer[bi]!=Base64Constants.PAD) {
                encoded |= (Base64Constants.ALPHABET.indexOf(ibuffer[bi])<<((3-bi)*(6)));
            }
        }

        buffer = new int[len];
        for (bi=0;bi<len;bi++) {
            buffer[bi] = (encoded>>>((2-bi)*8))&0xff;
        }
    }



    @Override
    public int read() throws IOException {
        if (buffer==null) {
            if (eof) return -1;
            fillBuffer();
        }
        if (bufferPos==buffer.length) {
            if (eof) return -1;
            fillBuffer();
            if (buffer.length==0) {
                buffer = null;
                return -1;
            }
            bufferPos = 0;
        }
        return buffer[bufferPos++];
    }

    @Override
    public void close() throws IOException {
        in.close();
    }
}
