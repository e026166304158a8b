/*
 * Builds a CommentModeration from a comment target and a status proto by copying the target id,
 * the ban flag and the ban reason code.
 */
package app.comment.convert

import app.booleanOrFalse
import app.comment.model.CommentModeration
import fm.awa.data.comment.dto.CommentTarget
import fm.awa.data.proto.CommentStatusProto

class CommentStatusConverterImpl : CommentStatusConverter {

    override fun convert(target: CommentTarget, proto: CommentStatusProto): CommentModeration {
        val moderation = CommentModeration()
        moderation.statusId = target.id
        moderation.flagged = proto.isBanned.booleanOrFalse()
        // A missing reason falls back to the UNKNOWN hide reason code, so reasonCode is never left
        // unset.
        moderation.reasonCode = proto.bannedReason?.value ?: CommentModeration.HideReason.UNKNOWN.code
        return moderation
    }
}
