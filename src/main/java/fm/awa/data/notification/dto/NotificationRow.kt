/*
 * Models one notification entry as nested immutable data: a row holds Japanese and English bodies,
 * optional thumbnails and a creation time, and picks which body to show from the device language.
 * Each body has a lead with icons and an optional badge, a list of styled text fragments and an
 * optional comment; thumbnails add an overflow entry and an optional room time span.
 */
package fm.awa.data.notification.dto

import app.notification.NotificationTargetType
import fm.awa.common.extension.orFalse
import fm.awa.common.util.isJapanese

data class NotificationRow(
    val id: String,
    val type: String,
    val ja: Body,
    val en: Body,
    val thumbs: Thumbs?,
    val createdAt: Long
) {
    /**
     * Evaluated on every read, so it follows isJapanese() at that moment; any non-Japanese result
     * uses the English body.
     */
    val body get() = if (isJapanese()) ja else en
    /**
     * False when thumbs is null or its list is empty, even if more or room is set.
     */
    val hasThumbs get() = thumbs?.thumbs?.isNotEmpty().orFalse()

    fun isRankedInNotification(): Boolean {
        // Only these two exact, case-sensitive type strings count.
        return type == "rank-in" || type == "rank-in-creator"
    }

    data class Link(
        val deepLink: String?
    )

    data class ImageLink(
        val id: String,
        val link: Link?,
        val type: NotificationTargetType,
        val version: Long,
        val dominantColor: String?,
        val vibrantColor: String?
    )

    data class Thumbs(
        val thumbs: List<Thumb>,
        val more: ThumbMore?,
        val room: Room?
    ) {
        data class Thumb(
            val image: ImageLink?,
            val name: String?
        )

        data class ThumbMore(
            val count: Int,
            val image: ImageLink?
        )

        data class Room(
            val startAt: Long,
            val endAt: Long
        )
    }

    data class Body(
        val lead: Lead,
        val text: Texts,
        val commentText: CommentText?
    ) {
        data class Lead(
            val icons: List<Icon>,
            val link: Link?,
            val badge: Badge?
        ) {
            data class Icon(
                val id: String,
                val type: NotificationTargetType,
                val version: Long,
                val dominantColor: String?,
                val vibrantColor: String?
            )

            data class Badge(
                val name: String
            )
        }

        data class Texts(
            val texts: List<Text>,
            val link: Link?
        ) {
            data class Text(
                val text: String,
                val bold: Boolean,
                val link: Link?,
                val isBadge: Boolean
            )
        }

        data class CommentText(
            val text: String
        )
    }
}
