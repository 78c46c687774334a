package com.tellenix.util;

/**
 * The password form the server keeps and compares: the MD5 hex digest that the login screens send
 * ({@link Md5Utils#md5Hex}), so an account registered or changed here logs in with the same password.
 */
public class EncryptUtil {

    public static String encrypt(String password) {
        return Md5Utils.md5Hex(password);
    }
}
