/*
 * Provides one-call base64 conversions for strings, byte arrays, files and streams, all built on
 * Base64OutputStream and Base64InputStream. The string and byte-array methods run through
 * in-memory streams and wrap any IOException, including one caused by malformed base64, in a
 * RuntimeException. The file methods open both files, delegate to the stream methods, and then
 * close the output before the input. The stream methods never close the streams they are given,
 * which leaves that to the caller.
 */
package com.bokecc.sdk.mobile.live.common.util.base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

public class Base64Utils {

    /**
     * Uses the platform default charset to turn the text into bytes; the encoded result is pure
     * ASCII.
     */
    public static String encodeString(String string) throws RuntimeException {
        byte[] inputBytes = encode(string.getBytes());
        try {
            return new String(inputBytes,"ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("ASCII is not supported!",e);
        }
    }

    /**
     * Works like encodeString(String), except that the charset name chooses the input bytes; an
     * unknown name becomes a RuntimeException.
     */
    public static String encodeString(String string,String charset) throws RuntimeException {
        byte[] inputBytes;
        try {
            inputBytes = string.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Unsupported charset: "+ charset,e);
        }
        inputBytes = encode(inputBytes);
        try {
            return new String(inputBytes,"ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("ASCII is not supported!",e);
        }
    }

    /**
     * Reads the decoded bytes as text in the platform default charset, so the result matches
     * encodeString(String) only when both sides share that default.
     */
    public static String decodeString(String string) throws RuntimeException {
        byte[] inputBytes;
        try {
            inputBytes = string.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("ASCII is not supported!",e);
        }
        inputBytes = decode(inputBytes);
        return new String(inputBytes);
    }

    /**
     * The charset applies to the decoded bytes, not to the base64 text, which is always read as
     * ASCII.
     */
    public static String decodeString(String string,String charset) throws RuntimeException {
        byte[] inputBytes;
        try {
            inputBytes = string.getBytes("ASCII");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("ASCII is not supported!",e);
        }
        inputBytes = decode(inputBytes);
        try {
            return new String(inputBytes,charset);
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("Unsupported charset: "+ charset,e);
        }
    }

    /**
     * Writes a single unbroken base64 line, because encodeStream(in,out) passes a block size of 0.
     * Failures while closing are swallowed, so only an error from opening or encoding propagates.
     */
    public static void encodeFile(File inputFile,File outputFile) throws IOException {
        InputStream in = null;
        OutputStream out = null; 
        try {
            in = new FileInputStream(inputFile);
            out = new FileOutputStream(outputFile);
            encodeStream(in,out);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable ignored) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * blocksize is the line length handed to Base64OutputStream, and a CRLF is inserted each time
     * a line reaches it.
     */
    public static void encodeFile(File inputFile,File outputFile,int blocksize) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(inputFile);
            out = new FileOutputStream(outputFile);
            encodeStream(in,out,blocksize);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable ignored) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Malformed base64 in the input file surfaces as an IOException from Base64InputStream, and
     * bytes decoded before that point may already be in the output file.
     */
    public static void decodeFile(File inputFile,File outputFile) throws IOException {
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(inputFile);
            out = new FileOutputStream(outputFile);
            decodeStream(in,out);
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable ignored) {
                }
            }
            if (in != null) {
                try {
                    in.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    public static void encodeStream(InputStream in,OutputStream out) throws IOException {
        encodeStream(in,out,0);
    }
    public static void encodeStream(InputStream in,OutputStream out,int blocksize) throws IOException {
        Base64OutputStream b64os = new Base64OutputStream(out,blocksize);
        copyStream(in,b64os);
        // Calling flushBuffer rather than close emits the final partial group without closing the
        // caller's stream.
        b64os.flushBuffer();
    }

    /**
     * Decoded bytes are batched in a 1024-byte array and written whenever it fills; the last write
     * sends the remainder, which may be empty.
     */
    public static void decodeStream(InputStream in,OutputStream out) throws IOException {
        Base64InputStream b64is = new Base64InputStream(in);
        byte[] buffer = new byte[1024];
        int len = 0;
        int b;
        while ( (b=b64is.read()) != -1) {
            buffer[len++] = (byte) b;
            if (len == buffer.length) {
                out.write(buffer,0,len);
                len = 0;
            }
        }
        out.write(buffer,0,len);
    }
    private static void copyStream(InputStream in,OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int len;
        while ( (len=in.read(buffer)) != -1) {
            out.write(buffer,0,len);
        }
    }

    /**
     * With a block size of 0 the result has no line breaks; every group of up to three input bytes
     * becomes four characters, so 5 bytes give 8.
     */
    public static byte[] encode(byte[] in) throws RuntimeException {
        return encode(in,0);
    }
    public static byte[] encode(byte[] in,int blocksize) throws RuntimeException {
        ByteArrayInputStream inArrayIO = new ByteArrayInputStream(in);
        ByteArrayOutputStream outArrayIO = new ByteArrayOutputStream();
        try {
            encodeStream(inArrayIO,outArrayIO,blocksize);
        } catch (IOException e) {
            throw new RuntimeException("Unexpected I/O error",e);
        } finally {
            try {
                inArrayIO.close();
            } catch (Throwable ignored) {
            }
            try {
                outArrayIO.close();
            } catch (Throwable ignored) {
            }
        }
        return outArrayIO.toByteArray();
    }
    /**
     * CR and LF in the input are skipped; any other stray character makes the RuntimeException
     * carry the IOException as its cause.
     */
    public static byte[] decode(byte[] in) throws RuntimeException {
        ByteArrayInputStream inArrayIO = new ByteArrayInputStream(in);
        ByteArrayOutputStream outArrayIO = new ByteArrayOutputStream();
        try {
            decodeStream(inArrayIO,outArrayIO);
        } catch (IOException e) {
            throw new RuntimeException("Unexpected I/O error",e);
        } finally {
            try {
                inArrayIO.close();
            } catch (Throwable ignored) {
            }
            try {
                outArrayIO.close();
            } catch (Throwable ignored) {
            }
        }
        return outArrayIO.toByteArray();
    }
}
