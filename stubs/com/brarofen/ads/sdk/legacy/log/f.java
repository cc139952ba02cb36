/*
 * Stand-in for the ad SDK's reporter setup: it adds the config's fixed params to the reporter's
 * common params.
 */
package com.brarofen.ads.sdk.legacy.log;

import android.content.Context;

class f implements Runnable {

  private final e a;
  private final c b;
  private final Context c;

  f(e reporter, c config, Context context) {
    this.a = reporter;
    this.b = config;
    this.c = context;
  }

  @Override
  public void run() {
    a.g.putAll(b.a(c));
    a.g.putAll(b.c(c));
  }
}
