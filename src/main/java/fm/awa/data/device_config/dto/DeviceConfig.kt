package fm.awa.data.device_config.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.UUID

/**
 * Moshi finds DeviceConfigJsonAdapter by this class's name; absent JSON fields fall back to the
 * null defaults declared below.
 */
@JsonClass(generateAdapter = true)
data class DeviceConfig @JvmOverloads constructor(
    @Json(name = "awaAuthId")
    internal val awaAuthId: String? = null,
    @Json(name = "userId")
    val userId: String? = null,
    @Json(name = "sessionToken")
    val sessionToken: String? = null,
    @Deprecated(message = "deviceId is deprecated, but should remain as is")
    @Json(name = "deviceId")
    val deviceId: String? = null,
) {
    /**
     * This method extracts awaAuthId if not null or blank, otherwise sessionToken if not null or blank
     * */
    fun getAwaAuthId(): String? = awaAuthId
        ?.takeIf { it.isNotBlank() }
        ?: sessionToken?.takeIf { it.isNotBlank() }

    /**
     * Returns the awaAuthId if one is available, otherwise generates a new random one
     * */
    fun getOrCreateAwaAuthId(): String = getAwaAuthId() ?: UUID.randomUUID().toString()

    /**
     * Prints the raw awaAuthId field, not the sessionToken fallback that getAwaAuthId applies.
     */
    override fun toString(): String {
        return "DeviceConfig(" +
                "awaAuthId=$awaAuthId, " +
                "userId=$userId, " +
                "sessionToken=$sessionToken, " +
                "deviceId=$deviceId" +
                ")"
    }
}
