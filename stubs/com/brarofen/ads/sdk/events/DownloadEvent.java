/*
 * Stand-in for the ad SDK's download event, posted on the SDK's bus.
 */
package com.brarofen.ads.sdk.events;

import com.brarofen.ads.sdk.models.Ad;

public class DownloadEvent {

  public final Ad ad;
  public final int progress;
  public final boolean finished;
  public final String message;
  public final boolean downloading;
  public final boolean started;
  public final boolean installed;

  public DownloadEvent(Ad ad, int progress, boolean finished, String message,
      boolean downloading, boolean started, boolean installed) {
    this.ad = ad;
    this.progress = progress;
    this.finished = finished;
    this.message = message;
    this.downloading = downloading;
    this.started = started;
    this.installed = installed;
  }
}
