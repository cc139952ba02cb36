/*
 * Init step whose three-argument b passes a new b observer, linked back to this step, to c.k.a;
 * that observer fills the two static sets with in-progress md5 values and finished ads.
 */
package com.brarofen.ads.sdk.initsteps;

import android.content.Context;

import com.brarofen.ads.sdk.Ads;
import com.brarofen.ads.sdk.models.Ad;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class a extends Ads.a {

  public static final Set<String> downloadingMd5s = new CopyOnWriteArraySet<String>();

  public static final Set<Ad> downloadedAds = new HashSet<Ad>();

  @Override
  protected void b(Context context) throws Exception {
    // do nothing
  }

  @Override
  protected void b(Context context, String deviceId, String appId) throws Exception {
    com.brarofen.ads.sdk.c.k.a(new b(this));
  }

}
