/*
 * Stand-in for the ad SDK's reporter factory.
 */
package com.brarofen.ads.sdk.legacy.log;

import android.content.Context;

public class g {

  public static e a(Context context, c config) {
    return new e(context, new j(), config, new h());
  }
}
