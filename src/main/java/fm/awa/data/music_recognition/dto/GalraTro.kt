/*
 * Moshi-mapped result object holding a status, nullable metadata, and service and result type
 * numbers that default to zero when absent.
 */
package fm.awa.data.music_recognition.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GalraTro(
    @Json(name = "status") val status: Status,
    @Json(name = "service_type") val serviceType: Long = 0,
    @Json(name = "metadata") val metadata: Metadata?,
    @Json(name = "result_type") val resultType: Long = 0
)
