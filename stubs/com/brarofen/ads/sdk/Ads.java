/*
 * Stand-in for the ad SDK's entry point (the SDK is not served by any registry, and an ad service
 * is not rebuilt here): it keeps the app's context for the SDK's own classes and loads and shows
 * no ad.
 */
package com.brarofen.ads.sdk;

import android.app.Activity;
import android.content.Context;

public class Ads {

  public enum AdFormat {
    interstitial
  }

  public static void init(Activity activity, String appId, String secret) {
    c.a = activity.getApplicationContext();
  }

  public static void preLoad(String placement, AdFormat format) {
  }

  public static void showInterstitial(Activity activity, String placement) {
  }

  /** A step of the SDK's start: with the context, then with the device and app ids. */
  public abstract static class a {

    protected abstract void b(Context context) throws Exception;

    protected abstract void b(Context context, String deviceId, String appId) throws Exception;
  }
}
