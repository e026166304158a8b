/*
 * Converts a V6 notifications proto into NotificationRow objects, passing each row through small
 * extension functions for thumbnails, bodies, leads, texts and links. Thumbs and links stay null
 * when absent, but a Body, Lead and Texts are always built.
 */
package app.notification.converter

import app.booleanOrFalse
import app.intOrZero
import app.listOrEmpty
import app.longOrZero
import app.notification.NotificationTargetType
import app.stringOrEmpty
import fm.awa.data.notification.dto.NotificationRow
import fm.awa.data.proto.NotificationsV6Proto

class NotificationRowMapperImpl : NotificationRowMapper {

    /**
     * Each proto row becomes exactly one NotificationRow, in the same order.
     */
    override fun map(proto: NotificationsV6Proto): List<NotificationRow> = proto.rows.listOrEmpty().map { it.row() }

    fun NotificationsV6Proto.Row.row(): NotificationRow = NotificationRow(
        id = id,
        type = type.stringOrEmpty(),
        ja = ja.body(),
        en = en.body(),
        thumbs = thumbs.thumbs(),
        createdAt = createdAt.longOrZero(),
    )

    /**
     * A present Thumbs block leaves its more and room parts null when the proto lacks them, while
     * its thumb list is never null.
     */
    fun NotificationsV6Proto.Row.Thumbs?.thumbs(): NotificationRow.Thumbs? = this
        ?.let { thumb ->
            NotificationRow.Thumbs(
                thumbs = thumb.thumbs.listOrEmpty().map { NotificationRow.Thumbs.Thumb(it.image.imageLink(), it.name) },
                more = thumb.more?.let { more -> NotificationRow.Thumbs.ThumbMore(more.count.intOrZero(), more.image.imageLink()) },
                room = thumb.room?.let { room -> NotificationRow.Thumbs.Room(room.startAt.longOrZero(), room.endAt.longOrZero()) },
            )
        }

    fun NotificationsV6Proto.Row.Link?.link(): NotificationRow.Link? = this?.let { NotificationRow.Link(deepLink = it.deeplink) }

    /**
     * A missing version becomes 0, and the type key is resolved through
     * NotificationTargetType.fromKey.
     */
    fun NotificationsV6Proto.Row.ImageLink?.imageLink(): NotificationRow.ImageLink? = this?.let { NotificationRow.ImageLink(it.id.stringOrEmpty(), it.link.link(), NotificationTargetType.fromKey(it.type.stringOrEmpty()), it.version ?: 0L, it.dominantColor, it.vibrantColor) }

    /**
     * A null receiver still yields a Body: lead and text are built from null parts, and
     * commentText is null.
     */
    fun NotificationsV6Proto.Row.Body?.body(): NotificationRow.Body = NotificationRow.Body(
        lead = this?.lead.lead(),
        text = this?.text.texts(),
        commentText = this
            ?.commentText
            ?.text?.let { NotificationRow.Body.CommentText(it) },
    )

    fun NotificationsV6Proto.Row.Body.Texts?.texts(): NotificationRow.Body.Texts =
        NotificationRow.Body.Texts(
            texts = this?.texts.listOrEmpty()
                .map { text -> NotificationRow.Body.Texts.Text(text.text.stringOrEmpty(), text.bold.booleanOrFalse(), text.link.link(), text.isBadge.booleanOrFalse()) },
            link = this?.link.link(),
        )

    fun NotificationsV6Proto.Row.Body.Lead?.lead(): NotificationRow.Body.Lead =
        NotificationRow.Body.Lead(
            icons = this?.icons.listOrEmpty().map { NotificationRow.Body.Lead.Icon(it.id.orEmpty(), NotificationTargetType.fromKey(it.type), it.version ?: 0L, it.dominantColor, it.vibrantColor) },
            link = this?.link.link(),
            badge = this?.badge?.takeIf(String::isNotBlank)?.let(NotificationRow.Body.Lead::Badge),
        )
}
