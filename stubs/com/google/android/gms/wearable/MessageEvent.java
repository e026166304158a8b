// Stand-in for the Wear OS data layer of Play services (play-services-wearable is not served by any
// reachable registry): a message received
// from a device.
package com.google.android.gms.wearable;

public interface MessageEvent {
    String getPath();
}
