/*
 * Supplies a device ID read from the Android ANDROID_ID secure setting, with an empty-id fallback
 * when that value is null or blank. The ID is resolved once at construction and cached. Calling
 * clear re-reads the setting and pushes the result to observers. The BehaviorProcessor is created
 * only on the first observe or clear and is seeded with the cached ID. Each subscriber therefore
 * gets the current ID at once and then any later ones.
 */
package app.device.repository

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.device.model.DeviceId
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

internal class AndroidDeviceIdRepository(private val context: Context) :
    DeviceIdProvider {

    private var deviceId = resolveDeviceId()

    private val processor = lazy { BehaviorProcessor.createDefault(get()) }

    override fun observeDeviceId(): Flowable<DeviceId> {
        return this.processor.value.onBackpressureLatest()
    }

    override fun get() = deviceId

    private fun resolveDeviceId(): DeviceId {
        return findAndroidIdDeviceId() ?: createFallbackDeviceId()
    }

    override fun clear(): Boolean {
        deviceId = resolveDeviceId()
        // Reading processor.value also creates the processor if no one has observed yet, seeding
        // it with this new ID, which is then emitted a second time.
        processor.value.onNext(deviceId)
        return true
    }

    private fun findAndroidIdDeviceId(): DeviceId? {
        val androidId = readAndroidId().let {
            // Blank values such as "" or "   " are treated like null, so they fall through to the
            // fallback.
            if (it.isNullOrBlank()) null else it
        }
        return androidId?.let {
            timber.log.Timber.i("DeviceId is created from ANDROID_ID: $it")
            DeviceId(it, DeviceId.Source.ANDROID_ID)
        }
    }

    private fun createFallbackDeviceId(): DeviceId {
        // The fallback keeps an empty id with source ANDROID_ID and logs an IllegalStateException
        // at debug level instead of throwing.
        return DeviceId(source = DeviceId.Source.ANDROID_ID).also {
            timber.log.Timber.d(IllegalStateException("Valid deviceId cannot be created."))
        }
    }

    @SuppressLint("HardwareIds")
    private fun readAndroidId(): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
