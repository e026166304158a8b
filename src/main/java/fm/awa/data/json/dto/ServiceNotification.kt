/*
 * Holds a notification's createdAt value, which is decoded from JSON by Moshi.
 */
package fm.awa.data.json.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServiceNotification(
    val createdAt: Long = 0
)
