// Stand-in for the Google Cast sender framework (not served by any reachable registry): a session with a
// receiver device.
package com.google.android.gms.cast.framework;

public abstract class Session {
    private boolean connected;

    protected Session() {
    }

    public boolean isConnected() {
        return connected;
    }
}
