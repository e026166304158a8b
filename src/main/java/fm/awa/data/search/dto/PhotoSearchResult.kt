/*
 * Models the two outcomes of a photo-based search as parcelable types. A success carries keywords,
 * playlists and tags, while a failure carries sample images whose resized URLs are built on
 * demand.
 */
package fm.awa.data.search.dto

import android.os.Parcelable
import fm.awa.common.extension.toDateStringNoSlash
import kotlinx.parcelize.Parcelize
import kotlin.time.Duration.Companion.milliseconds

sealed class PhotoSearchResult : Parcelable {

    @Parcelize
    data class Success(
        val keywords: List<String>,
        val playlists: List<SearchPlaylist>,
        val tags: List<SearchTag>,
    ) : PhotoSearchResult()

    @Parcelize
    data class Failure(
        val sampleImages: List<SampleImage>,
    ) : PhotoSearchResult()

    @Parcelize
    data class SampleImage(
        private val baseUrl: String,
    ) : Parcelable {

        private fun generateVersionString(): String {
            // Formats the current clock time with toDateStringNoSlash, so the version part depends
            // on when the URL is requested.
            return System.currentTimeMillis().milliseconds.toDateStringNoSlash()
        }

        // Builds a sized WebP URL from the base URL, versioned by the current date.
        fun getResizedUrl(
            width: Int,
            height: Int,
        ): String {
            // For "a.jpg" at 100x50 this gives "a.w100.h50.v<version>.webp". If the base URL has
            // no dot, the prefix is empty and only the suffix remains.
            return baseUrl.substringBeforeLast(".", "") + ".w${width}.h${height}.v${generateVersionString()}.webp"
        }
    }
}
