/*
 * Checks that fromThrowable turns an ApiException into a CommentFailedException only when both the
 * HTTP status and the error body's code match a known pair; otherwise it returns null. apiError
 * builds an HTTP-kind ApiException with the given status and its numeric code. When code is
 * non-null, it also adds an error body with no params.
 */
package fm.awa.data.exception

import app.module.data.network.ConnectionState
import app.module.data.network.HttpStatus
import fm.awa.data.base.remote.dto.ApiErrorBody
import fm.awa.data.exception.CommentFailedException.CommentFailureType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class CommentFailedExceptionTest {

    private fun apiError(status: HttpStatus, code: String?) = ApiException(
        "failed", RuntimeException(), ApiException.ErrorKind.HTTP, status, status.code, ConnectionState.OK,
        code?.let { ApiErrorBody(it, "", emptyList()) },
    )

    @Test
    fun postingACommentMapsEachRefusalToItsMessage() {
        assertEquals(CommentFailureType.UPPER_LIMIT, CommentFailedException.fromThrowable(apiError(HttpStatus.BAD_REQUEST, "upper_limit"))?.type)
        assertEquals(CommentFailureType.COMMENT_BANNED, CommentFailedException.fromThrowable(apiError(HttpStatus.FORBIDDEN, "comment_banned_block"))?.type)
        assertEquals(CommentFailureType.COMMENT_DUPLICATED, CommentFailedException.fromThrowable(apiError(HttpStatus.CONFLICT, "comment_is_duplicate"))?.type)
    }

    @Test
    fun aCodeUnderTheWrongStatusOrNoBodyIsNotACommentFailure() {
        // upper_limit counts only under BAD_REQUEST; under CONFLICT the result is null. A missing
        // body, or a throwable that is no ApiException, also gives null.
        assertNull(CommentFailedException.fromThrowable(apiError(HttpStatus.CONFLICT, "upper_limit")))
        assertNull(CommentFailedException.fromThrowable(apiError(HttpStatus.BAD_REQUEST, null)))
        assertNull(CommentFailedException.fromThrowable(IllegalStateException()))
    }
}
