/*
 * Stand-in for the Umeng game analytics SDK (not served by any registry; an analytics service is
 * not rebuilt here): it reports nothing.
 */
package com.umeng.analytics.game;

import android.content.Context;

public class UMGameAgent {

	public static void setDebugMode(boolean debug) {
	}

	public static void init(Context context) {
	}

	public static void onPause(Context context) {
	}

	public static void onResume(Context context) {
	}
}
