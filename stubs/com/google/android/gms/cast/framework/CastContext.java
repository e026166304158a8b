// Stand-in for the Google Cast sender framework (not served by any reachable registry). The
// shared cast context: no cast device is ever found here, so the state stays
// NO_DEVICES_AVAILABLE and no session starts.
package com.google.android.gms.cast.framework;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public class CastContext {
    private static CastContext sharedInstance;

    private final SessionManager sessionManager = new SessionManager();
    private final CopyOnWriteArrayList<CastStateListener> castStateListeners = new CopyOnWriteArrayList<>();

    private CastContext() {
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sharedInstance == null) {
            sharedInstance = new CastContext();
        }
        return sharedInstance;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public int getCastState() {
        return sessionManager.getCurrentCastSession() != null ? CastState.CONNECTED : CastState.NO_DEVICES_AVAILABLE;
    }

    public void addCastStateListener(CastStateListener listener) {
        if (listener == null) {
            throw new NullPointerException("CastStateListener can't be null");
        }
        castStateListeners.addIfAbsent(listener);
    }
}
