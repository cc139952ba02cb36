/*
 * Stand-in for the ad SDK's network helper.
 */
package com.brarofen.ads.sdk.legacy.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class j {

  /** The active network's ConnectivityManager type, or -1 with none. */
  public static int a() {
    ConnectivityManager manager = (ConnectivityManager) com.brarofen.ads.sdk.c.a
        .getSystemService(Context.CONNECTIVITY_SERVICE);
    NetworkInfo info = manager.getActiveNetworkInfo();
    return info == null ? -1 : info.getType();
  }
}
