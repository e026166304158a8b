package app.localmessage

import app.device.api.DeviceApi
import fm.awa.data.proto.DeviceTokenRegisterProto
import g.a.u.b.Completable
import g.a.u.b.y
import g.a.u.l.Schedulers
import q.a.Timber

class DeviceTokenRegistrationImpl(private val deviceApi: DeviceApi) : DeviceTokenRegistration {
    override fun registerDeviceToken(token: String): Completable {
        // Deferred building and subscribeOn move the request onto the io scheduler.
        return y.fromCallable {
            DeviceTokenRegisterProto.Builder()
                .token(token)
                .build()
        }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                deviceApi.registerDeviceToken(it)
            }
            .doOnComplete {
                // The token itself appears in the debug log.
                Timber.d("Firebase deviceToken has been registered. [$token]")
            }
    }
}
