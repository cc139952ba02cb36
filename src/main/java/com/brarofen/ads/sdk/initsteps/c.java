/*
 * Forwards MuceBaseEvent objects to a log reporter. The constructor registers this step with c.h
 * so the @Subscribe method receives events, b(Context) builds the reporter from ReporterConfig,
 * and events that arrive before then are held in a queue. Each event fills the shared params map
 * and goes to the reporter's real-time or normal path, as its realTime flag says.
 */
package com.brarofen.ads.sdk.initsteps;

import android.content.Context;

import com.squareup.otto.Subscribe;
import com.brarofen.ads.sdk.Ads;
import com.brarofen.ads.sdk.events.MuceBaseEvent;
import com.brarofen.ads.sdk.legacy.log.h;
import com.brarofen.ads.sdk.legacy.log.k;
import com.brarofen.ads.sdk.legacy.util.j;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

public class c extends Ads.a {

  private final Map<String, String> params = new HashMap<String, String>();
  private Queue<MuceBaseEvent> pending;
  private com.brarofen.ads.sdk.legacy.log.e reporter;

  public c() {
    com.brarofen.ads.sdk.c.h.register(this);
  }

  @Override
  protected void b(Context context) throws Exception {
    reporter = com.brarofen.ads.sdk.legacy.log.g.a(context, new ReporterConfig());
  }

  @Override
  protected void b(Context context, String deviceId, String appId) {
  }

  /**
   * Synchronized so that queuing, draining and reuse of the shared map params do not interleave
   * across threads.
   */
  @Subscribe
  public synchronized void a(MuceBaseEvent event) {
    // Queued events are sent only when a later event arrives after the reporter exists; b(Context)
    // does not drain them itself.
    if (reporter == null) {
      // reporter not ready yet: keep the event until it is
      if (pending == null) {
        pending = new LinkedList<MuceBaseEvent>();
      }
      pending.add(event);

    } else {
      if (pending != null) {
        Queue<MuceBaseEvent> q = pending;
        // Clearing pending before the loop sends each recursive call straight to the send path
        // instead of draining the same queue again. The lock is reentrant, so the recursion does
        // not block.
        pending = null;
        for (MuceBaseEvent pendingEvent : q) {
          a(pendingEvent);
        }
      }

      // One map is reused for every event; this is correct only because the reporter copies it
      // before sending it on.
      params.clear();
      event.a(params);
      if (event.realTime) {
        reporter.b(event.event, params);
      } else {
        reporter.a(event.event, params);
      }
    }
  }

  private static class ReporterConfig implements com.brarofen.ads.sdk.legacy.log.c {

    @Override
    public h.b b() {
      return new h.b(h.c.REAL_TIME, 0L);
    }

    @Override
    public h.b c() {
      return new h.b(h.c.SCHEDULE, 3600000L);
    }

    @Override
    public String a() {
      return "adnetwork";
    }

    @Override
    public Map<String, String> a(Context ctx) {
      return Collections.emptyMap();
    }

    @Override
    public Map<String, String> b(Context ctx) {
      Map<String, String> params = new HashMap<String, String>();
      // e.addCommonParams calls this for every report, so the network type is read again each time
      // rather than fixed once.
      params.put("created_net_type", String.valueOf(currentNetType().a()));
      params.put("session_id", com.brarofen.ads.sdk.c.o);
      return params;
    }

    @Override
    public Map<String, String> c(Context ctx) {
      Map<String, String> params = new HashMap<String, String>();
      // The values are copied into a new map, so changes the caller makes do not reach c.l.
      params.putAll(com.brarofen.ads.sdk.c.l);
      return params;
    }

    private static k currentNetType() {
      k currentNetType = k.NONE;
      // Any other value of j.a() keeps k.NONE; for example, TYPE_WIFI gives k.WIFI.
      switch (j.a()) {
        case android.net.ConnectivityManager.TYPE_MOBILE:
          currentNetType = k.MOBILE;
          break;
        case android.net.ConnectivityManager.TYPE_WIFI:
          currentNetType = k.WIFI;
          break;
        default:
      }
      return currentNetType;
    }

  }

}
