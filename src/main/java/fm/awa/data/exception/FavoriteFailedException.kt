/*
 * Turns an ApiException with an error body into one of three favorite failure types, each holding
 * a string resource id; a non-ApiException, a null body or an unmatched status and code yields
 * null.
 */
package fm.awa.data.exception

import fm.awa.data.R
import app.module.data.network.HttpStatus
import fm.awa.data.base.remote.dto.ApiErrorBody

class FavoriteFailedException(
    val type: FavoriteFailureType
): RuntimeException() {

    enum class FavoriteFailureType(val code: Int) {
        UPPER_LIMIT(R.string.favorite_failed_upper_limit),
        BLOCKING(R.string.favorite_failed_blocking),
        BLOCKED(R.string.favorite_failed_blocked)
    }

    companion object Factory {

        fun fromThrowable(t: Throwable): FavoriteFailedException? {
            if (t is ApiException) {
                t.errorBody?.let { error ->
                    val type = when {
                        t.statusCode == HttpStatus.BAD_REQUEST && error.isUpperLimit -> FavoriteFailureType.UPPER_LIMIT
                        // BLOCKING and BLOCKED both need FORBIDDEN but test disjoint codes, so
                        // their order does not change the result.
                        t.statusCode == HttpStatus.FORBIDDEN && isBlocking(error) -> FavoriteFailureType.BLOCKING
                        t.statusCode == HttpStatus.FORBIDDEN && isBlocked(error) -> FavoriteFailureType.BLOCKED
                        else -> return null
                    }
                    return FavoriteFailedException(type)
                }
            }
            return null
        }

        /**
         * Both user_blocking and user_blocking_blocked map to BLOCKING.
         */
        private fun isBlocking(error: ApiErrorBody): Boolean {
            return error.code == "user_blocking" || error.code == "user_blocking_blocked"
        }

        private fun isBlocked(error: ApiErrorBody): Boolean {
            return error.code == "user_blocked"
        }
    }
}
