/*
 * Stand-in for the ad SDK's network type of a report.
 */
package com.brarofen.ads.sdk.legacy.log;

public enum k {
  NONE, MOBILE, WIFI;

  public int a() {
    return ordinal();
  }
}
