/*
 * Wraps a failed credential update; emailConflict needs an email update with a 409 ApiException
 * cause, while badRequest needs a 400 cause of either type.
 */
package fm.awa.data.exception

import app.module.data.network.HttpStatus

class CredentialNotUpdatedException(
    cause: Throwable,
    val type: CredentialUpdateType
): RuntimeException(cause) {

    enum class CredentialUpdateType {
        UPDATE_EMAIL, UPDATE_PASSWORD
    }

    val emailConflict = type == CredentialUpdateType.UPDATE_EMAIL && cause is ApiException && cause.statusCode == HttpStatus.CONFLICT
    val badRequest = cause is ApiException && cause.statusCode == HttpStatus.BAD_REQUEST
}
