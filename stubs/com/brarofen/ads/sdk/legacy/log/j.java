/*
 * Stand-in for the ad SDK's report sender: it keeps the reports for the uploader.
 */
package com.brarofen.ads.sdk.legacy.log;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

class j {

  final List<d> a = new CopyOnWriteArrayList<d>();

  void a(d report) {
    a.add(report);
  }
}
