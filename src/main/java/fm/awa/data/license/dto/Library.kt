package fm.awa.data.license.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

/**
 * The first six properties are required in the JSON, and the last four may be omitted, defaulting
 * to null.
 */
@JsonClass(generateAdapter = true)
@Parcelize
data class Library(
    @Json(name = "artifactId") val artifactId: ArtifactId,
    @Json(name = "libraryName") val libraryName: String,
    @Json(name = "copyrightHolder") val copyrightHolder: String,
    @Json(name = "url") val url: String,
    @Json(name = "license") val license: String,
    @Json(name = "licenseUrl") val licenseUrl: String,
    @Json(name = "normalizedLicense") val normalizedLicense: String? = null,
    @Json(name = "copyrightStatement") val copyrightStatement: String? = null,
    @Json(name = "year") val year: String? = null,
    @Json(name = "notice") val notice: String? = null
) : Parcelable
