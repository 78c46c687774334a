/*
 * Plain holder pairing an integer code with a message string; the no-argument constructor leaves
 * code at 0 and message null until the setters change them.
 */
package com.bokecc.sdk.mobile.live.model;

/**
 * 错误信息类
 * 
 */
public class CodeMessage {
	private int code;
	private String message;

	// create anew CodeMessage
	public CodeMessage() {
	}

	public CodeMessage(int code) {
		this.code = code;
	}

	public CodeMessage(int code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public int getCode() {
		return this.code;
	}

    public static final int CODE_LIMIT = 100;
}
