/*
 * Wraps the list of Library entries found under the JSON key libraries, serialized by Moshi and
 * parcelable.
 */
package fm.awa.data.license.dto

import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class Libraries(
    @Json(name = "libraries") val libraries: List<Library>
) : Parcelable
