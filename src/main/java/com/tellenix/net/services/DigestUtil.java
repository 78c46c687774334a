package com.tellenix.net.services;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 提供消息摘要加密
 */
class DigestUtil {
    /**
     * 取得字符串的加密字符串
     * @param input 输入的字节数组
     * @param algorithm 加密算法, MD5, SHA-1, SHA-256, SHA-384, SHA-512
     * @return String
     * @throws NoSuchAlgorithmException, UnsupportedEncodingException
     */
    public static String digest(byte[] input, String algorithm)
            throws NoSuchAlgorithmException, UnsupportedEncodingException {
        // Throws NoSuchAlgorithmException for an algorithm name the platform does not provide.
        MessageDigest md = MessageDigest.getInstance(algorithm);
        md.update(input);
        byte[] digest = md.digest();
        // Capacity 32 is exactly an MD5 digest (16 bytes, 2 hex chars each); longer digests make
        // the builder grow.
        StringBuilder sb = new StringBuilder(32);
        for (byte aDigest : digest) {
            // Masking with 0xFF stops sign extension: byte -1 would otherwise give "ffffffff"
            // instead of "ff".
            String hexStr = Integer.toHexString(aDigest & 0xFF);
            // Pads single-digit values, e.g. 0x0A gives "a" and becomes "0a", so every byte is
            // exactly two lowercase hex chars.
            if (hexStr.length() < 2) sb.append("0");
            sb.append(hexStr);
        }
        return sb.toString();
    }

    /**
     * 字符串拼接
     * @param a 字符串a
     * @param b 字符串b
     * @return 返回字符串拼接结果
     */
    private static String concat(String a, String b) {
        return a + b;
    }


    /**
     * 将两个字符串拼接后生成md5字符串
     * @param password 拼接在前的字符串
     * @param appKey 拼接在后的字符串
     * @return 返回加密后得到的字符串，失败时返回空字符串
     */
    public static String md5(String password, String appKey) {
        // Stays empty when digesting fails, so callers get "" rather than an exception.
        String result="";
        try {
            // Order matters: password first, then appKey, encoded as UTF-8.
            result = DigestUtil.digest(concat(password, appKey).getBytes("utf-8"), "MD5");
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return result;
    }
}
