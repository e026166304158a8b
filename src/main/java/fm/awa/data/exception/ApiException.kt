/*
 * Describes a failed API call by kind, parsed and raw HTTP status, connectivity state and an
 * optional error body, with getters that derive checks from these fields. The Factory fixes the
 * combinations: HTTP errors always report ConnectionState.OK, while network and unexpected errors
 * carry HttpStatus.UNEXPECTED with its code and no body.
 */
package fm.awa.data.exception

import app.module.data.network.ConnectionState
import app.module.data.network.HttpStatus
import fm.awa.data.base.remote.dto.ApiErrorBody
import java.net.SocketTimeoutException

class ApiException(
    detailMessage: String,
    cause: Throwable,
    val kind: ErrorKind,
    val statusCode: HttpStatus,
    val rawStatusCode: Int,
    val networkStatus: ConnectionState,
    val errorBody: ApiErrorBody?,
) : RuntimeException(detailMessage, cause) {

    val isNetworkError: Boolean
        get() = kind == ErrorKind.NETWORK

    /**
     * True only when the direct cause is an HttpIOException whose own cause is a
     * SocketTimeoutException; a bare SocketTimeoutException cause gives false.
     */
    val isSocketTimeout: Boolean
        get() = (cause as? HttpIOException)?.cause is SocketTimeoutException

    val isUnauthorized: Boolean
        get() = statusCode == HttpStatus.UNAUTHORIZED

    val isBadRequest: Boolean
        get() = statusCode == HttpStatus.BAD_REQUEST

    val isForbidden: Boolean
        get() = statusCode == HttpStatus.FORBIDDEN

    val isNotFound: Boolean
        get() = statusCode == HttpStatus.NOT_FOUND

    val isNotModified: Boolean
        get() = statusCode == HttpStatus.NOT_MODIFIED

    val isUnavailable: Boolean
        get() = statusCode == HttpStatus.UNAVAILABLE

    /**
     * Needs both a FORBIDDEN status and the body code update_required; a 403 with any other code
     * is only isForbidden.
     */
    val isUpdateRequired: Boolean
        get() = isForbidden && errorBody?.code == "update_required"

    enum class ErrorKind {
        NETWORK,
        HTTP,
        UNEXPECTED
    }

    companion object Factory {

        fun createHttpException(message: String, cause: Throwable, code: HttpStatus, rawStatusCode: Int, body: ApiErrorBody?): ApiException {
            return ApiException(message, cause, ErrorKind.HTTP, code, rawStatusCode, ConnectionState.OK, body)
        }

        fun createNetworkException(message: String, cause: Throwable, networkStatus: ConnectionState): ApiException {
            return ApiException(message, cause, ErrorKind.NETWORK, HttpStatus.UNEXPECTED, HttpStatus.UNEXPECTED.code, networkStatus, null)
        }

        fun createUnexpectedException(message: String, cause: Throwable): ApiException {
            return ApiException(message, cause, ErrorKind.UNEXPECTED, HttpStatus.UNEXPECTED, HttpStatus.UNEXPECTED.code, ConnectionState.UNEXPECTED, null)
        }
    }
}
