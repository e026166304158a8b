/*
 * Holds one notification row with parallel Japanese and English bodies and picks one when read.
 * Each body has a lead of icons, a list of styled text runs and an optional tail image, while
 * Thumbs holds thumbnail images and an optional extra entry with a count.
 */
package fm.awa.data.notification.dto

import f.a.d.ba.v
import f.a.d.ba.w
import fm.awa.common.util.isJapanese

data class NotificationRowV4(
    val id: String,
    val type: String,
    val layout: w,
    val ja: Body,
    val en: Body,
    val thumbs: Thumbs?,
    val hasModal: Boolean,
    val createdAt: Long,
) {
    /**
     * This getter calls isJapanese() on every read instead of storing a result, so the same row
     * can return ja on one read and en on a later one.
     */
    val body get() = if (isJapanese()) ja else en

    /**
     * The comparison is exact and case-sensitive, so only "rank-in" and "rank-in-creator" return
     * true.
     */
    fun isRankedInNotification(): Boolean {
        return type == "rank-in" ||
            type == "rank-in-creator"
    }

    data class Body(
        val lead: Lead,
        val text: Texts,
        val tail: Tail?,
    ) {
        data class Lead(
            val icons: List<Icon>,
            val link: Link?,
        ) {
            data class Icon(
                val id: String,
                val type: v,
                val version: Long,
            )
        }

        data class Texts(
            val texts: List<Text>,
            val link: Link?,
        ) {
            data class Text(
                val text: String,
                val bold: Boolean,
                val link: Link?,
                val isBadge: Boolean,
            )
        }

        data class Tail(
            val image: ImageLink?,
        )
    }

    data class Thumbs(
        val thumbs: List<Thumb>,
        val more: ThumbMore?,
    ) {
        data class Thumb(
            val image: ImageLink?,
        )

        data class ThumbMore(
            val count: Int,
            val image: ImageLink?,
        )
    }

    data class ImageLink(
        val id: String,
        val link: Link?,
        val type: v,
        val version: Long,
    )
    /**
     * deepLink is nullable, so a non-null Link can still have no target.
     */
    data class Link(
        val deepLink: String?,
    )
}
