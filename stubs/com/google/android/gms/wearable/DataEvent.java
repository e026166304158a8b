// Stand-in for the Wear OS data layer of Play services (play-services-wearable is not served by any
// reachable registry): a change to a data
// item.
package com.google.android.gms.wearable;

public interface DataEvent {
    int TYPE_CHANGED = 1;
    int TYPE_DELETED = 2;

    int getType();

    /** A copy that stays valid after its buffer is released. */
    DataEvent freeze();
}
