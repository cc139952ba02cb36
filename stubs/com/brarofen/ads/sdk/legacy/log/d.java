/*
 * Stand-in for the ad SDK's report: an event with its params, time and type.
 */
package com.brarofen.ads.sdk.legacy.log;

import java.util.Map;

public class d {

  public enum a {
    NORMAL, REAL_TIME
  }

  final String event;
  final Map<String, String> b;
  final long time;
  final a d;

  d(String event, Map<String, String> params, long time, a type) {
    this.event = event;
    this.b = params;
    this.time = time;
    this.d = type;
  }
}
