/*
 * Turns an ApiException with an error body into one of four comment failure types, each holding a
 * string resource id. fromThrowable matches status and body code in order; a non-ApiException, a
 * null body or no match yields null.
 */
package fm.awa.data.exception

import fm.awa.data.R
import app.module.data.network.HttpStatus
import fm.awa.data.base.remote.dto.ApiErrorBody

class CommentFailedException(
    val type: CommentFailureType
): RuntimeException() {

    /**
     * code holds the string resource message for the failure, not an HTTP status.
     */
    enum class CommentFailureType(val code: Int) {
        NG_WORD(R.string.comment_failed_ng_word),
        UPPER_LIMIT(R.string.comment_failed_upper_limit),
        COMMENT_BANNED(R.string.comment_failed_banned),
        COMMENT_DUPLICATED(R.string.comment_failed_duplicated)
    }

    companion object Factory {

        /**
         * Order matters: for a 400 the NG-word check runs first, so a body that is both an NG-word
         * and an upper-limit error becomes NG_WORD.
         */
        fun fromThrowable(t: Throwable): CommentFailedException? {
            if (t is ApiException) {
                // With a null body the let block is skipped, and control reaches the final return
                // null.
                t.errorBody?.let { error ->
                    val type = when {
                        t.statusCode == HttpStatus.BAD_REQUEST && error.isNgWordError -> CommentFailureType.NG_WORD
                        t.statusCode == HttpStatus.BAD_REQUEST && error.isUpperLimit -> CommentFailureType.UPPER_LIMIT
                        t.statusCode == HttpStatus.FORBIDDEN && isCommentBanned(error) -> CommentFailureType.COMMENT_BANNED
                        t.statusCode == HttpStatus.CONFLICT && isDuplicateComment(error) -> CommentFailureType.COMMENT_DUPLICATED
                        else -> return null
                    }
                    return CommentFailedException(type)
                }
            }
            return null
        }

        /**
         * Any of the four comment_banned codes counts; FORBIDDEN with another code returns null.
         */
        private fun isCommentBanned(error: ApiErrorBody): Boolean {
            return error.code == "comment_banned_deleted" ||
                    error.code == "comment_banned_distributor" ||
                    error.code == "comment_banned_block" ||
                    error.code == "comment_banned_unknown"
        }

        private fun isDuplicateComment(error: ApiErrorBody): Boolean {
            return error.code == "comment_is_duplicate"
        }
    }
}
