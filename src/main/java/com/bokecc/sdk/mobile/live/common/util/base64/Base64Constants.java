/*
 * Holds the shared 64-character encoding alphabet and padding character.
 */
package com.bokecc.sdk.mobile.live.common.util.base64;

public class Base64Constants {

    static String ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
    static char PAD = '=';
}
