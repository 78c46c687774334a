/*
 * Defines three negative error codes, each returned by Value().
 */
package com.cc.sdk.mobile.exception;

public enum ErrorCode
{
	NETWORK_ERROR(-10), PROCESS_FAIL(-11), INVALID_REQUEST(-12);

	private int value;

	private ErrorCode(int valueOption)
	{
		value = valueOption;
	}

	public int Value()
	{
		return value;
	}
}
