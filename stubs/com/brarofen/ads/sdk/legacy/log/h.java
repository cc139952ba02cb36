/*
 * Stand-in for the ad SDK's report uploader. No ad server is reached from here, so an upload
 * sends nothing.
 */
package com.brarofen.ads.sdk.legacy.log;

public class h {

  public enum c {
    REAL_TIME, SCHEDULE
  }

  /** An upload policy: when, and how long after a report. */
  public static class b {

    final c a;
    final long b;

    public b(c when, long delayMillis) {
      this.a = when;
      this.b = delayMillis;
    }
  }

  void a(boolean realTime) {
  }
}
