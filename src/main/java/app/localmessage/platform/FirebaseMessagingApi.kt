package app.localmessage.platform

import g.a.u.b.Maybe

interface FirebaseMessagingApi {
    /**
     * Completes empty when no token exists.
     */
    fun getDeviceToken(): Maybe<String>
}
