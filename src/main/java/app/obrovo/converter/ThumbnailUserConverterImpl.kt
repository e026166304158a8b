/*
 * Maps comment users to ContentDetails and attaches each user's block status. convertUsers walks
 * the list, skipping null entries, and calls convertUser for each. convertUser copies the user
 * fields and asks findBlockStatus for a status. That lookup matches on user id within userBlocks
 * and hands a match to UserBlockStatusConverter.
 */
package app.obrovo.converter

import app.blocking.convert.UserBlockStatusConverter
import app.blocking.model.UserBlockStatus
import app.library.model.ContentDetails
import app.listOrEmpty
import app.longOrZero
import app.booleanOrFalse
import app.stringOrEmpty
import fm.awa.data.proto.ObroVoProto
import fm.awa.data.proto.UserBlockProto

class ThumbnailUserConverterImpl(
    private val blockStatusConverter: UserBlockStatusConverter,
): ThumbnailUserConverter {

    /**
     * A null users list leaves list null, so listOrEmpty supplies the result; the order of
     * non-null users is kept.
     */
    override fun convertUsers(users: List<ObroVoProto.CommentBlock.User?>?, userBlocks: List<UserBlockProto>?): List<ContentDetails> {
        val list = users?.let {
            ArrayList<ContentDetails>().apply {
                users.forEach { user ->
                    val details = user?.let {
                        convertUser(user, userBlocks)
                    }
                    details?.let {
                        add(details)
                    }
                }
            }
        }
        return list.listOrEmpty()
    }

    override fun convertUser(user: ObroVoProto.CommentBlock.User, userBlocks: List<UserBlockProto>?): ContentDetails {
        return ContentDetails().apply {
            id = user.id
            url = user.name.stringOrEmpty()
            title = user.description
            explicit = user.isOfficial.booleanOrFalse()
            subtitle = user.dominantColor
            description = user.vibrantColor
            timestamp = user.uploadedAt.longOrZero()
            decoration = findBlockStatus(user.id, userBlocks)
        }
    }

    /**
     * Returns null when userBlocks is null or no block has this userId; with two blocks for the
     * same id, find picks the first.
     */
    private fun findBlockStatus(userId: String, userBlocks: List<UserBlockProto>?): UserBlockStatus? {
        userBlocks ?: return null
        val userBlock = userBlocks.find { userBlock ->
            userBlock.userId == userId
        }
        return userBlock?.let {
            // 一致するブロックがあれば変換
            blockStatusConverter.convert(userBlock)
        }
    }

}
