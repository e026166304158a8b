package app.device.repository

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import app.device.model.DeviceId
import g.a.u.b.j_2
import g.a.u.k.a

internal class AndroidDeviceIdRepository(private val context: Context) :
    DeviceIdProvider {

    private var deviceId = resolveDeviceId()

    /**
     * Lazy, so it is seeded with whatever id is current on the first observe or clear.
     */
    private val processor = lazy { a.j1(get()) }

    override fun observeDeviceId(): j_2<DeviceId> {
        return this.processor.value.C0()
    }

    override fun get() = deviceId

    private fun resolveDeviceId(): DeviceId {
        return findAndroidIdDeviceId() ?: createFallbackDeviceId()
    }

    /**
     * Re-reads ANDROID_ID, pushes the result to observers, and always returns true.
     */
    override fun clear(): Boolean {
        deviceId = resolveDeviceId()
        // This also creates the processor if nothing has observed it yet.
        processor.value.c(deviceId)
        return true
    }

    private fun findAndroidIdDeviceId(): DeviceId? {
        val androidId = readAndroidId().let {
            // A blank ANDROID_ID counts as missing and leads to the fallback.
            if (it.isNullOrBlank()) null else it
        }
        return androidId?.let {
            q.a.a.f("DeviceId is created from ANDROID_ID: $it")
            DeviceId(it, DeviceId.Source.ANDROID_ID)
        }
    }

    private fun createFallbackDeviceId(): DeviceId {
        // The fallback keeps source ANDROID_ID but has an empty id.
        return DeviceId(source = DeviceId.Source.ANDROID_ID).also {
            q.a.a.d(IllegalStateException("Valid deviceId cannot be created."))
        }
    }

    @SuppressLint("HardwareIds")
    private fun readAndroidId(): String? {
        return Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
    }
}
