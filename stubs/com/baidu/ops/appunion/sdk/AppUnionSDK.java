/*
 * Stand-in for the Baidu AppUnion ad SDK (not served by any registry; an ad service is not
 * rebuilt here): starting it does nothing.
 */
package com.baidu.ops.appunion.sdk;

import android.content.Context;

public class AppUnionSDK {

	private static AppUnionSDK instance;

	public static synchronized AppUnionSDK getInstance(Context context) {
		if (instance == null) {
			instance = new AppUnionSDK();
		}
		return instance;
	}

	public void initSdk() {
	}
}
