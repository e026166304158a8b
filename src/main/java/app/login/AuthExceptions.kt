/*
 * Recognises a deleted-user login failure, whether thrown directly or wrapped as the cause of an
 * AuthException.
 */
package app.login

import fm.awa.data.exception.AuthException
import fm.awa.data.exception.LoginUserDeletedException

internal val Throwable.isLoginUserDeleted: Boolean
    get() {
        val isAuthException = this is AuthException
        return this is LoginUserDeletedException ||
                (isAuthException && cause is LoginUserDeletedException)
    }
