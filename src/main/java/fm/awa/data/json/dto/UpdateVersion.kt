/*
 * Lists update entries in two lists, read from the "v2" and "tv" JSON keys, and tests whether a
 * running build should update.
 */
package fm.awa.data.json.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateVersion(
    @Json(name = "v2")
    val details: List<Detail> = emptyList(),
    @Json(name = "tv")
    val tvDetails: List<Detail> = emptyList()
) {
    @JsonClass(generateAdapter = true)
    data class Detail(
        @Json(name = "versionCode")
        val versionCode: Int = 0,
        @Json(name = "fromSdkVersion")
        val fromSdkVersion: Int = 0
    )

    /**
     * True when some entry applies to this SDK and is newer. For example, an entry with
     * versionCode 300 and fromSdkVersion 26 gives true for build 250 on SDK 28 and false on SDK
     * 24; an empty list always gives false.
     */
    fun isUpdateTarget(currentVersionCode: Int, currentSdkVersion: Int): Boolean {
        return details.any {
            currentSdkVersion >= it.fromSdkVersion && currentVersionCode < it.versionCode
        }
    }

    fun isTvUpdateTarget(currentVersionCode: Int, currentSdkVersion: Int): Boolean {
        return tvDetails.any {
            currentSdkVersion >= it.fromSdkVersion && currentVersionCode < it.versionCode
        }
    }
}
