/*
 * Declares the remote call that activates a device from a login-code proto.
 */
package app.login.code.api

import fm.awa.data.proto.UserLoginCodeProto
import io.reactivex.rxjava3.core.Completable

interface LoginCodeApi {
    fun activateDevice(loginCode: UserLoginCodeProto): Completable
}
