/*
 * Queues log reports on its own executor. a(...) and b(...) copy the caller's params into a
 * timestamped d of NORMAL or REAL_TIME type. A ReportTask later merges in the common params,
 * passes the report to the sender and then tells the uploader whether it was real-time.
 */
package com.brarofen.ads.sdk.legacy.log;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public class e {

  private static final String TAG = e.class.getSimpleName();

  private final Context context;
  private final c configProvider;
  private final j sender;
  private final h uploader;
  private final Executor executor;
  /**
   * Common params build up here and are never cleared, so a key that configProvider.b returns once
   * stays in every later report.
   */
  final Map<String, String> g = new HashMap<String, String>();

  e(Context context, j sender, c configProvider,
      h uploader) {
    super();
    this.context = context;
    this.executor = new com.brarofen.ads.sdk.legacy.util.b(1, 600000L, "log-reporter-thread");
    this.sender = sender;
    this.configProvider = configProvider;
    this.uploader = uploader;

    setUp(context, configProvider);
  }

  private void setUp(Context context, c configProvider) {
    executor.execute(new f(this, configProvider, context));
  }

  public void a(String event, Map<String, String> params) {
    report(event, params, d.a.NORMAL);
  }

  public void b(String event, Map<String, String> params) {
    report(event, params, d.a.REAL_TIME);
  }

  private void report(String event, Map<String, String> params, d.a type) {
    params = params == null ? new HashMap<String, String>() : params;
    // The copy lets callers reuse or clear their map as soon as this method returns.
    d report = new d(event, new HashMap<String, String>(params),
        System.currentTimeMillis(), type);
    executor.execute(new ReportTask(report));
  }

  private void addCommonParams(Map<String, String> params) {
    g.putAll(configProvider.b(context));
    // Common params are added last, so they replace any event param with the same key.
    params.putAll(g);
  }

  private class ReportTask implements Runnable {

    private final d report;

    private ReportTask(d report) {
      this.report = report;
    }

    @Override
    public void run() {
      addCommonParams(report.b);
      sender.a(report);
      boolean isRealTime = report.d == d.a.REAL_TIME;
      uploader.a(isRealTime);
    }
  }

}
