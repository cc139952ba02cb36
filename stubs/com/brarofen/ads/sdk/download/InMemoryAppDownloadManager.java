/*
 * Stand-in for the ad SDK's download manager. Nothing is downloaded here; it keeps the observers
 * and tells where an ad's downloaded app would be.
 */
package com.brarofen.ads.sdk.download;

import com.brarofen.ads.sdk.IAppDownloadObserver;

import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class InMemoryAppDownloadManager {

  private final List<IAppDownloadObserver> observers = new CopyOnWriteArrayList<IAppDownloadObserver>();

  public void a(IAppDownloadObserver observer) {
    observers.add(observer);
  }

  public static File b(String md5) {
    return new File(com.brarofen.ads.sdk.c.a.getCacheDir(), md5 + ".apk");
  }
}
