/*
 * Wraps an authentication failure with its type and provider, and computes outcome flags from the
 * cause once, at construction; instances come only from wrap.
 */
package fm.awa.data.exception

import app.module.data.network.HttpStatus
import java.util.concurrent.TimeoutException

class AuthException private constructor(
    cause: Throwable,
    val type: AuthType,
    val provider: AuthProvider,
): RuntimeException(cause) {

    enum class AuthType {
        LOGIN, LINK
    }

    enum class AuthProvider {
        EMAIL, GOOGLE, TWITTER, FACEBOOK, APPLE
    }

    val timedOut = cause is TimeoutException
    val loginRejected = type == AuthType.LOGIN && cause is ApiException && cause.statusCode == HttpStatus.BAD_REQUEST
    val linkConflict = type == AuthType.LINK && cause is ApiException && cause.statusCode == HttpStatus.CONFLICT

    companion object factory {

        fun wrap(cause: Throwable, type: AuthType, provider: AuthProvider): AuthException {
            // An existing AuthException is returned as is, so it keeps its first type and provider
            // instead of being nested.
            return if (cause is AuthException) {
                cause
            } else {
                AuthException(cause, type, provider)
            }
        }
    }
}
