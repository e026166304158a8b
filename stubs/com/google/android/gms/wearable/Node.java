// Stand-in for the Wear OS data layer of Play services (play-services-wearable is not served by any
// reachable registry): a connected device.
package com.google.android.gms.wearable;

public interface Node {
    String getId();

    String getDisplayName();
}
