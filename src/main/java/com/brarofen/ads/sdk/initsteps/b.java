/*
 * Download observer, built on the IAppDownloadObserver binder stub, that keeps a.downloadingMd5s
 * in step with each download and posts a DownloadEvent to c.h for every start, progress, failure
 * and finish callback. A finish also opens the downloaded file for installation.
 */
package com.brarofen.ads.sdk.initsteps;

import android.content.Intent;
import android.net.Uri;
import android.os.RemoteException;

import com.brarofen.ads.sdk.IAppDownloadObserver;
import com.brarofen.ads.sdk.download.InMemoryAppDownloadManager;
import com.brarofen.ads.sdk.events.DownloadEvent;
import com.brarofen.ads.sdk.models.Ad;

class b extends IAppDownloadObserver.Stub {
  final com.brarofen.ads.sdk.initsteps.a owner;

  b(com.brarofen.ads.sdk.initsteps.a owner) {
    this.owner = owner;
  }

  @Override
  public void a(Ad ad) throws RemoteException {
    // The md5 is the key in the active set, so the start callback and the later failure or finish
    // callback must carry the same ad.md5 for the entry to be removed.
    com.brarofen.ads.sdk.initsteps.a.downloadingMd5s.add(ad.md5);
    com.brarofen.ads.sdk.c.h.post(new DownloadEvent(ad, 0, false, null, true, true, false));
  }

  @Override
  public void a(Ad ad, int progress) throws RemoteException {
    com.brarofen.ads.sdk.c.h.post(new DownloadEvent(ad, progress, false, null, true, false, false));
  }

  @Override
  public void a(Ad ad, String message) throws RemoteException {
    com.brarofen.ads.sdk.initsteps.a.downloadingMd5s.remove(ad.md5);
    com.brarofen.ads.sdk.c.h.post(new DownloadEvent(ad, 0, false, message, false, false, false));
  }

  @Override
  public void b(Ad ad) throws RemoteException {
    // A finished download leaves the active set and is recorded in a.downloadedAds before the
    // install screen opens.
    com.brarofen.ads.sdk.initsteps.a.downloadingMd5s.remove(ad.md5);
    com.brarofen.ads.sdk.initsteps.a.downloadedAds.add(ad);
    com.brarofen.ads.sdk.c.h.post(new DownloadEvent(ad, 100, true, null, false, false, false));

    Intent intent = new Intent(Intent.ACTION_VIEW);
    intent.setDataAndType(Uri.fromFile(InMemoryAppDownloadManager.b(ad.md5)),
        "application/vnd.android.package-archive");
    // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a context that is
    // not an Activity.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    com.brarofen.ads.sdk.c.a.startActivity(intent);
  }
}
