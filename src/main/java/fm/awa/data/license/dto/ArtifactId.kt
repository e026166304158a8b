/*
 * Holds a library's group, name and optional version, read and written as JSON by Moshi and passed
 * between Android components as a Parcelable.
 */
package fm.awa.data.license.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class ArtifactId(
    @Json(name = "group") val group: String,
    @Json(name = "name") val name: String,
    @Json(name = "version") val version: String? = null
): Parcelable
