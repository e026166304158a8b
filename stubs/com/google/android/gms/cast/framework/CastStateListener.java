// Stand-in for the Google Cast sender framework (not served by any reachable registry): told when the cast
// state changes.
package com.google.android.gms.cast.framework;

public interface CastStateListener {
    void onCastStateChanged(int newState);
}
