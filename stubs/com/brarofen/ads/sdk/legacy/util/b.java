/*
 * Stand-in for the ad SDK's executor: a pool of named threads that end when idle.
 */
package com.brarofen.ads.sdk.legacy.util;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class b extends ThreadPoolExecutor {

  public b(int threads, long keepAliveMillis, final String name) {
    super(threads, threads, keepAliveMillis, TimeUnit.MILLISECONDS,
        new LinkedBlockingQueue<Runnable>(), r -> new Thread(r, name));
    allowCoreThreadTimeOut(true);
  }
}
