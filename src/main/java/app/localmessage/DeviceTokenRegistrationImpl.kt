/*
 * Sends a device token to the device API. The token is wrapped in a DeviceTokenRegisterProto on
 * the io scheduler, and the registration call's Completable is chained after it. A debug log line
 * is written only when registration completes.
 */
package app.localmessage

import app.device.api.DeviceApi
import fm.awa.data.proto.DeviceTokenRegisterProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import timber.log.Timber

class DeviceTokenRegistrationImpl(private val deviceApi: DeviceApi) : DeviceTokenRegistration {
    override fun registerDeviceToken(token: String): Completable {
        return Single.fromCallable {
            DeviceTokenRegisterProto.Builder()
                .token(token)
                .build()
        }
            .subscribeOn(Schedulers.io())
            .flatMapCompletable {
                deviceApi.registerDevice(it)
            }
            .doOnComplete {
                Timber.d("Firebase deviceToken has been registered. [$token]")
            }
    }
}
