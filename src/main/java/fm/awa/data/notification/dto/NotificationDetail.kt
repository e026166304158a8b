/*
 * Holds the detail of one notification: optional Japanese and English titles, optional lists of
 * the albums, artists, playlists, tracks and users it refers to, and a few values derived on read
 * for display.
 */
package fm.awa.data.notification.dto

import fm.awa.common.extension.removeLineFeedThenTrim
import fm.awa.common.util.isJapanese
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds

data class NotificationDetail(
    val id: String,
    val ja: Lang?,
    val en: Lang?,
    val albums: List<Album>?,
    val artists: List<Artist>?,
    val playlists: List<Playlist>?,
    val tracks: List<Track>?,
    val users: List<User>?,
) {
    /**
     * Chooses ja when isJapanese() is true and en otherwise; either may be null, so this can be
     * null even when the other language's title exists.
     */
    val lang: Lang?
        get() = if (isJapanese()) {
            ja
        } else {
            en
        }

    data class Lang(
        val title: String,
    )

    data class Album(
        val id: String,
        val name: String?,
        val artistName: String?,
        val trackNum: Int,
        val releasedAt: Long,
        val dominantColor: String?,
        val vibrantColor: String?,
        val isExplicit: Boolean,
    )

    data class Artist(
        val id: String,
        val name: String?,
        val dominantColor: String?,
        val vibrantColor: String?,
    )

    data class Playlist(
        val id: String,
        val name: String?,
        val userName: String?,
        val publishedAt: Long,
        val dominantColor: String?,
        val vibrantColor: String?,
    ) {

        // Epoch Time(秒)なのでTimeStampとして変換する
        fun publishedAtDuration(): Duration {
            // The count is read as whole seconds, so 90 gives a Duration of 1 minute 30 seconds.
            return publishedAt.seconds
        }
    }

    data class Track(
        val id: String,
        val name: String?,
        val isExplicit: Boolean,
    )

    data class User(
        val id: String,
        val name: String?,
        val description: String?,
        val playlistNum: Int,
        val isOfficial: Boolean,
        val dominantColor: String?,
        val vibrantColor: String?,
        val badge: Badge?,
    ) {
        /**
         * Recomputed from description on every access and not cached; removeLineFeedThenTrim is
         * called on a nullable receiver, so a null description reaches it.
         */
        val descriptionOneLine: String?
            get() = description.removeLineFeedThenTrim()
    }

    data class Badge(
        val name: String,
    )
}
