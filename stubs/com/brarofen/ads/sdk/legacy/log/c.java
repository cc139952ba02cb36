/*
 * Stand-in for the ad SDK's reporter config: its name, its upload policies, and the params added
 * to reports.
 */
package com.brarofen.ads.sdk.legacy.log;

import android.content.Context;

import java.util.Map;

public interface c {

  String a();

  h.b b();

  h.b c();

  Map<String, String> a(Context context);

  Map<String, String> b(Context context);

  Map<String, String> c(Context context);
}
