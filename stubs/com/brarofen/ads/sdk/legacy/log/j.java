/*
 * Stand-in for the ad SDK's report sender. No ad server is reached from here, so a report is sent
 * nowhere.
 */
package com.brarofen.ads.sdk.legacy.log;

class j {

  void a(d report) {
  }
}
