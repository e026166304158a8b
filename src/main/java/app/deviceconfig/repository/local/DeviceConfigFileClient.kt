/*
 * Reads and writes device config as JSON through Filer at the path for DEVICE_CONFIG_FILE_NAME,
 * building a fresh DeviceConfigJsonAdapter on each call. Every method catches and logs its own
 * exceptions, so reads give null and writes or deletes fail without throwing.
 */
package app.deviceconfig.repository.local

import android.content.Context
import com.squareup.moshi.Moshi
import fm.awa.common.util.Filer
import fm.awa.data.device_config.dto.DeviceConfig
import fm.awa.data.device_config.dto.DeviceConfigJsonAdapter
import timber.log.Timber
import java.io.File

internal class DeviceConfigFileClient(
    private val context: Context,
    private val filer: Filer,
    private val moshi: Moshi
) {

    fun read(): DeviceConfig? =
        try {
            // Any exception from Filer or the adapter becomes null, which the repository treats as
            // no config.
            filer.read(filer.getFilePath(DEVICE_CONFIG_FILE_NAME), DeviceConfigJsonAdapter(moshi))
        } catch (e: Exception) {
            Timber.d(e)
            null
        }

    @Deprecated("Never use this method except for staff mode command")
    fun deleteFile() {
        try {
            filer.deleteDir(File(filer.getFilePath(DEVICE_CONFIG_FILE_NAME)))
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    fun write(config: DeviceConfig) {
        try {
            filer.write(filer.getFilePath(DEVICE_CONFIG_FILE_NAME), config, DeviceConfigJsonAdapter(moshi))
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    companion object {
        private const val DEVICE_CONFIG_FILE_NAME: String = ".conf"
    }
}
