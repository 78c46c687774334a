/*
 * Both methods have empty bodies, so calling them does nothing.
 */
package com.tellenix.util;

import android.app.Activity;

@Deprecated
public class LegacyActivityHelper {
	public static void prepareActivity(Activity activity) {

	}

	public static void cleanupActivity(Activity activity) {

	}
}
