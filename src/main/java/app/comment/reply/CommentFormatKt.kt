/*
 * Turns comment data into display values: the text blocks of a comment become one string, a
 * comment target becomes a label resource, and a creation time becomes a relative phrase or a
 * date. Both comment types share one block builder. The time formatters all pass through one
 * private helper, which reads its value as seconds and compares it with the device clock.
 */
package app.comment.reply

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import app.comment.model.Comment
import app.comment.model.CommentEntity
import app.comment.model.CommentSummary
import app.common.R
import fm.awa.common.extension.toFormattedDateYMD
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.comment.entity.CommentBlock
import fm.awa.liverpool.util.StringResource
import java.util.concurrent.TimeUnit
import kotlin.time.Duration.Companion.milliseconds

internal fun CommentEntity.extractCommentText(): CharSequence =
    buildBlockText(blocks)

internal fun Comment.extractCommentText(): CharSequence =
    buildBlockText(blocks)

/**
 * Blocks are appended in list order, and only blocks that resolve to TEXT are kept. An empty list,
 * or one with no text blocks, yields empty text.
 */
internal fun buildBlockText(blocks: List<CommentBlock>): CharSequence =
    SpannedString(
        SpannableStringBuilder().apply {
            blocks.forEach { block ->
                when (CommentBlock.BlockType.fromLabel(block.typeId)) {
                    CommentBlock.BlockType.TEXT -> append(block.text)
                    else -> Unit
                }
            }
        }
    )

/**
 * The result is a resource id wrapped as StringResource, so the caller resolves it against its own
 * context.
 */
internal fun CommentTarget.targetLabel(): StringResource =
    StringResource.forResId(
        when (this) {
            is CommentTarget.ForPlaylist -> R.string.playlist
            is CommentTarget.ForArtist -> R.string.artist
            is CommentTarget.ForAlbum -> R.string.album
            is CommentTarget.ForTrack -> R.string.track
            is CommentTarget.ForComment -> R.string.playlist
        }
    )

internal fun CommentEntity.formatCreatedAt(context: Context): String =
    context.formatRelativeTime(createdAt)

internal fun Comment.formatCreatedAt(context: Context): String =
    context.formatRelativeTime(likeCount)

internal fun CommentSummary.formatCreatedAt(context: Context): String =
    context.formatRelativeTime(timestamp)

// timestamp is given in seconds, as the server sends createdAt
private fun Context.formatRelativeTime(timestamp: Long): String =
    TimeUnit.SECONDS.toMillis(timestamp).let { timestampMs ->
        val difference = System.currentTimeMillis() - timestampMs

        // The difference from now picks the phrase, and minutes and hours are truncated. For
        // example, 90 s gives "a minute ago", 45 min gives the minute phrase with 45, 90 min gives
        // "an hour ago", and 5 h gives the hour phrase with 5. A timestamp in the future has a
        // negative difference and lands in the first branch.
        when {
            difference < TimeUnit.MINUTES.toMillis(2) ->
                getString(R.string.common_a_minute_ago)

            difference < TimeUnit.HOURS.toMillis(1) ->
                getString(
                    R.string.common_minute_ago,
                    TimeUnit.MILLISECONDS.toMinutes(difference),
                )

            difference < TimeUnit.HOURS.toMillis(2) ->
                getString(R.string.common_an_hour_ago)

            // A difference of 23 h 59 min still shows 23 hours. From one full day onward, the
            // plain date is shown instead.
            difference < TimeUnit.DAYS.toMillis(1) ->
                getString(
                    R.string.common_hour_ago,
                    TimeUnit.MILLISECONDS.toHours(difference),
                )

            else ->
                timestampMs.milliseconds.toFormattedDateYMD()
        }
    }
