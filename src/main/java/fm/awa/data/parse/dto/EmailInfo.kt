/*
 * Carries four required strings that Moshi maps to same-named JSON keys, sent as one email-change
 * request body.
 */
package fm.awa.data.parse.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmailInfo(
    @Json(name = "username") val username: String,
    @Json(name = "email") val email: String,
    @Json(name = "currentPassword") val currentPassword: String,
    @Json(name = "newPassword") val newPassword: String
)
