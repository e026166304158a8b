/*
 * Fetches the current push device token asynchronously as a Maybe.
 */
package app.localmessage.platform

import io.reactivex.rxjava3.core.Maybe

interface FirebaseMessagingApi {
    fun getDeviceToken(): Maybe<String>
}
