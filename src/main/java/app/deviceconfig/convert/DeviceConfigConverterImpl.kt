/*
 * Converts with a Moshi DeviceConfigJsonAdapter that is built once, on first use. Reading turns
 * blank or unparsable text into null instead of an error, while writing lets adapter failures
 * propagate.
 */
package app.deviceconfig.convert

import app.deviceconfig.json.DeviceConfigJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import fm.awa.data.device_config.dto.DeviceConfig
import fm.awa.data.device_config.dto.DeviceConfigJsonAdapter
import timber.log.Timber

class DeviceConfigConverterImpl(private val moshi: Moshi) : DeviceConfigConverter {

    private val jsonAdapter: JsonAdapter<DeviceConfig> by lazy { DeviceConfigJsonAdapter(moshi) }

    override fun fromJson(json: DeviceConfigJson): DeviceConfig? {
        val value = json.value

        // Empty or whitespace-only text returns null without invoking the parser.
        if (value.isBlank()) return null

        return try {
            jsonAdapter.fromJson(value)
        } catch (e: Throwable) {
            Timber.e(e, "DeviceConfig: $value")
            null
        }
    }

    override fun toJson(deviceConfig: DeviceConfig): DeviceConfigJson =
            DeviceConfigJson(jsonAdapter.toJson(deviceConfig))
}
