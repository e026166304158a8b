/*
 * Holds the fields of a push message payload as read from JSON.
 */
package fm.awa.data.messaging.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every property is nullable, so an object missing any of the five keys still produces an
 * instance.
 */
@JsonClass(generateAdapter = true)
data class ParseMessage(
    @Json(name = "alert") val alert: String?,
    @Json(name = "type") val type: String?,
    @Json(name = "targets") val targets: List<String?>?,
    @Json(name = "sound") val sound: String?,
    @Json(name = "links") val links: List<String?>?,
)
