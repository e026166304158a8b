// Stand-in for the Google Cast sender framework (not served by any reachable registry): keeps the session
// listeners and the current cast session, which stays null as no device connects here.
package com.google.android.gms.cast.framework;

import java.util.concurrent.CopyOnWriteArrayList;

public class SessionManager {
    private final CopyOnWriteArrayList<SessionManagerListener<? extends Session>> listeners = new CopyOnWriteArrayList<>();
    private CastSession currentCastSession;

    SessionManager() {
    }

    public <T extends Session> void addSessionManagerListener(SessionManagerListener<T> listener, Class<T> sessionClass) {
        if (listener == null) {
            throw new NullPointerException("SessionManagerListener can't be null");
        }
        if (sessionClass == null) {
            throw new NullPointerException("sessionClass can't be null");
        }
        listeners.addIfAbsent(listener);
    }

    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }
}
