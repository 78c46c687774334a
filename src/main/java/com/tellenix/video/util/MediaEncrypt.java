/*
 * Marks and unmarks a media file in place by rewriting only its first 32 bytes: encode writes a
 * fixed 32-character ASCII string, and decode writes a fixed 32-byte array. Both lock on the
 * class, so all encodes and decodes in the process run one at a time. The id-based wrappers just
 * resolve a file and delegate.
 */
package com.tellenix.video.util;

import com.tellenix.ixbebex.course.video.util.VideoFileUtils;
import androidx.annotation.WorkerThread;

import com.tellenix.util.LogUtil;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * 加密与解密媒体文件的工具类
 */
public class MediaEncrypt {
    public static final String TAG = "MediaEncrypt";

    public static boolean encode(File mediaFile) {
        LogUtil.i(TAG, "encode " + mediaFile);
        boolean result = false;
        RandomAccessFile randomAccessFile = null;
        synchronized (MediaEncrypt.class) {
            try {
                // Mode rw creates a missing file, so encoding a nonexistent path yields a 32-byte
                // file and still returns true.
                randomAccessFile = new RandomAccessFile(mediaFile, "rw");
                randomAccessFile.seek(0);
                //1 读取文件头部的内容
                byte[] b = new byte[32];
                // The header is read only for the debug log; on a file shorter than 32 bytes the
                // rest of b stays zero.
                randomAccessFile.read(b);
                LogUtil.d(TAG, new String(b, "utf-8"));
                //2 改写文件头部的内容  输入的字符串长度必须为32
                randomAccessFile.seek(0);
                // writeBytes keeps the low byte of each char, so exactly 32 bytes are written, the
                // same span that decode rewrites.
                randomAccessFile.writeBytes("everstareverstareverstareverstar");
            } catch (Exception e) {
                LogUtil.e(TAG, e);
            } finally {
                // 只要文件被打开并成功关闭，即视为成功
                if (randomAccessFile != null) try {
                    randomAccessFile.close();
                    result = true;
                } catch (IOException e) {
                    LogUtil.e(TAG, e);
                }
            }
        }
        LogUtil.i(TAG, mediaFile + "  是否加密成功 :" + result);
        return result;
    }

    public static boolean decode(File mediaFile) {
        LogUtil.i(TAG, "decode " + mediaFile);
        boolean result = false;
        RandomAccessFile randomAccessFile = null;
        synchronized (MediaEncrypt.class) {
            try {
                randomAccessFile = new RandomAccessFile(mediaFile, "rw");
                randomAccessFile.seek(0);
                // 写回标准的 MP4 文件头 (ftyp isom)
                randomAccessFile.write(new byte[]{0, 0, 0, 32, 102, 116, 121, 112, 105, 115, 111, 109, 0, 0, 2, 0, 105, 115, 111, 109, 105, 115, 111, 50, 97, 118, 99, 49, 109, 112, 52, 49});
            } catch (Exception e) {
                LogUtil.e(TAG, e);
            } finally {
                // 只要文件被打开并成功关闭，即视为成功
                if (randomAccessFile != null) try {
                    randomAccessFile.close();
                    result = true;
                } catch (IOException e) {
                    LogUtil.e(TAG, e);
                }
            }
        }
        LogUtil.i(TAG, mediaFile + "  是否解密成功 :" + result);
        return result;
    }

    @WorkerThread
    public static boolean encodeVideoFileById(String videoId) {
        return encode(VideoFileUtils.getVideoFile(videoId));
    }

    public static boolean decodeVideoFileById(String videoId) {
        return decode(VideoFileUtils.getVideoFile(videoId));
    }
}
