/*
 * Stand-in for the ad SDK's shared state: the app's context, the event bus, the download
 * manager, the common report params and the session id.
 */
package com.brarofen.ads.sdk;

import android.content.Context;

import com.brarofen.ads.sdk.download.InMemoryAppDownloadManager;
import com.squareup.otto.Bus;
import com.squareup.otto.ThreadEnforcer;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class c {

  public static Context a;

  public static final Bus h = new Bus(ThreadEnforcer.ANY);

  public static final InMemoryAppDownloadManager k = new InMemoryAppDownloadManager();

  public static final Map<String, String> l = new HashMap<String, String>();

  public static final String o = UUID.randomUUID().toString();
}
