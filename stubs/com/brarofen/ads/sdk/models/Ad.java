/*
 * Stand-in for the ad SDK's ad model: an ad is known by the md5 of its app.
 */
package com.brarofen.ads.sdk.models;

public class Ad {

  public String md5;
}
