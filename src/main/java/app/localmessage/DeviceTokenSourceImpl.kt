/*
 * Exposes the Firebase token lookup with subscription moved to the io scheduler. Each read of the
 * property builds a new Maybe.
 */
package app.localmessage

import app.localmessage.platform.FirebaseMessagingApi
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.schedulers.Schedulers

class DeviceTokenSourceImpl(private val firebaseMessagingApi: FirebaseMessagingApi) : DeviceTokenSource {
    override val deviceToken: Maybe<String>
        get() = firebaseMessagingApi.getDeviceToken()
            .subscribeOn(Schedulers.io())
}
