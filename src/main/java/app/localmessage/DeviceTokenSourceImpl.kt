package app.localmessage

import app.localmessage.platform.FirebaseMessagingApi
import g.a.u.b.Maybe
import g.a.u.l.Schedulers

class DeviceTokenSourceImpl(private val firebaseMessagingApi: FirebaseMessagingApi) : DeviceTokenSource {
    override val deviceToken: Maybe<String>
        get() = firebaseMessagingApi.getDeviceToken()
            .subscribeOn(Schedulers.io())
}
