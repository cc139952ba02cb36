/*
 * Stand-in for the ad SDK's report event: its name, whether it is sent at once, and its params.
 */
package com.brarofen.ads.sdk.events;

import java.util.Map;

public abstract class MuceBaseEvent {

  public String event;

  public boolean realTime;

  public abstract void a(Map<String, String> params);
}
