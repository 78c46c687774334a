/*
 * Hashes strings with MD5 through a private helper that looks up the named algorithm and passes
 * the digest bytes to HexUtils for text encoding.
 */
package com.tellenix.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {
	private static String digest(String source,String digestType) {
		try {
			MessageDigest messageDigest = MessageDigest.getInstance(digestType);
			byte[] bytes = messageDigest.digest(source.getBytes());
			return HexUtils.toHex(bytes);
		} catch(NoSuchAlgorithmException e) {
			// An unknown algorithm name gives null to the caller, not an exception.
			return null;
		}

	}
	public static String md5(String string) {
		return digest(string, "MD5");
	}
}
