/*
 * Builds lowercase hex MD5 strings by hand and slices 16-character parts from them, and also
 * offers a case-insensitive check for whether two strings contain each other.
 */
package com.tellenix.util;

import org.apache.commons.lang3.StringUtils;

import java.security.MessageDigest;

public class Md5Utils {
	public static String md5Hex(String string) {
		StringBuilder md5sb = new StringBuilder();
		try {
			MessageDigest md5 = MessageDigest.getInstance("MD5");
			byte[] digestBytes = md5.digest(string.getBytes());
			for (byte b : digestBytes) {
				// Masking with 0xff turns a negative byte such as -1 into 255, so it prints as
				// "ff" instead of "ffffffff".
				String hexStr = Integer.toHexString(0x000000ff & b);
				// A byte below 16, e.g. 10, gives the single character "a", so a leading "0" keeps
				// every byte two characters wide and the result 32 long.
				if (hexStr.length() < 2) {
					md5sb.append("0");
				}
				md5sb.append(hexStr);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return md5sb.toString();
	}

	/**
	 * 返回该字符串的MD5值的中间16个长度的字符串
	 */
	public static String md5Middle16(String string) {
		// Characters 8 to 23 of the hex string cover digest bytes 4 to 11.
		return md5Hex(string).substring(8, 24);
	}

	/**
	 * 返回该字符串的MD5值的前16个长度子字符串.
	 */
	@Deprecated
	public static String md5Prefix16(String string) {
		return md5Hex(string).substring(0, 16);
	}

	/**
	 * 两个字符串不区分大小写是否在相似度上能够匹配。
	 */
	public static boolean isSimilar(String e_string1, String e_string2) {
		if (!StringUtils.isEmpty(e_string1) && !StringUtils.isEmpty(e_string2)) {
			// True when the strings are equal or either contains the other ignoring case, e.g.
			// "Abc" and "B"; null or empty input gives false.
			if ((StringUtils.equals(e_string1, e_string2))
					|| e_string1.toLowerCase().contains(e_string2.toLowerCase())
					|| e_string2.toLowerCase().contains(e_string1.toLowerCase())) {
				return true;
			}
		}
		return false;
	}
}
