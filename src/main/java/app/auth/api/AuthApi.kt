/*
 * Contract that supplies the auth callback payload for a client app id as a Single.
 */
package app.auth.api

import fm.awa.data.proto.AuthCallbackProto
import io.reactivex.rxjava3.core.Single

interface AuthApi {
    fun getAuthCallback(
        clientAppId: String,
    ): Single<AuthCallbackProto>
}
