package com.brarofen.ads.sdk.legacy.log;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Queues reports on one worker thread whose idle timeout is 600000 ms, so sending and uploading
 * never block the caller.
 */
public class e {

  private static final String a_3 = e.class.getSimpleName();

  private final Context b;
  private final c e_3;
  private final j d_3;
  private final h f;
  private final Executor c;
  final Map<String, String> g = new HashMap<String, String>();

  e(Context context, j sender, c configProvider,
      h uploader) {
    super();
    this.b = context;
    this.c = new com.brarofen.ads.sdk.legacy.util.b(1, 600000L, "log-reporter-thread");
    this.d_3 = sender;
    this.e_3 = configProvider;
    this.f = uploader;

    a(context, configProvider);
  }

  private void a(Context context, c configProvider) {
    // Setup goes through the same executor, so it runs before any report queued after it.
    c.execute(new f(this, configProvider, context));
  }

  public void a(String event, Map<String, String> params) {
    a(event, params, d.a.NORMAL);
  }

  public void b(String event, Map<String, String> params) {
    a(event, params, d.a.REAL_TIME);
  }

  private void a(String event, Map<String, String> params, d.a type) {
    params = params == null ? new HashMap<String, String>() : params;
    // The map is copied because callers such as c reuse theirs.
    d report = new d(event, new HashMap<String, String>(params),
        System.currentTimeMillis(), type);
    c.execute(new a(report));
  }

  private void a(Map<String, String> params) {
    // Common params are fetched again for each report, so values such as network type are current
    // when the report is sent.
    g.putAll(e_3.b(b));
    params.putAll(g);
  }

  private class a implements Runnable {

    private final d b;

    private a(d b) {
      this.b = b;
    }

    @Override
    public void run() {
      e.this.a(b.b);
      d_3.a(b);
      boolean isRealTime = b.d == d.a.REAL_TIME;
      f.a(isRealTime);
    }
  }

}
