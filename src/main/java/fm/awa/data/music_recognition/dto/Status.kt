/*
 * Status message, numeric code and version string, each defaulting to empty or zero when absent.
 */
package fm.awa.data.music_recognition.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Status(
    @Json(name = "msg")
    val msg: String = "",
    @Json(name = "code")
    val code: Long = 0,
    @Json(name = "version")
    val version: String = ""
)
