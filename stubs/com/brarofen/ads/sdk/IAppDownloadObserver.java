/*
 * Stand-in for the ad SDK's download observer: told when an ad's app starts downloading, makes
 * progress, fails and finishes.
 */
package com.brarofen.ads.sdk;

import android.os.Binder;
import android.os.RemoteException;

import com.brarofen.ads.sdk.models.Ad;

public interface IAppDownloadObserver {

  void a(Ad ad) throws RemoteException;

  void a(Ad ad, int progress) throws RemoteException;

  void a(Ad ad, String message) throws RemoteException;

  void b(Ad ad) throws RemoteException;

  abstract class Stub extends Binder implements IAppDownloadObserver {
  }
}
