/*
 * Holds process-wide static state for an ffmpeg file in the app's files directory: the File is
 * built on the first call and then cached, alongside a ready flag that callers set and read.
 */
package com.cc.sdk.mobile.filter;

import android.content.Context;

import java.io.File;

public class FfmpegFileHolder
{
	public static final String FFMPEG_NAME = "ffmpeg";
	private static File file;
	private static boolean ready = false;

	public static File getFfmpegFile(Context context)
	{
		if (file == null)
		{
			// Only the first caller's Context is used; later calls return the cached File.
			file = new File(context.getFilesDir(), FFMPEG_NAME);
		}

		return file;
	}

	public static boolean getReady()
	{
		return ready;
	}
	
	public static void setReady(boolean readyOption)
	{
		ready = readyOption;
	}
}
