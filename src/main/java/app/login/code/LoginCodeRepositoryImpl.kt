/*
 * Activates a device by wrapping the raw code in a UserLoginCodeProto and passing it to
 * LoginCodeApi.
 */
package app.login.code

import app.login.code.api.LoginCodeApi
import fm.awa.data.proto.UserLoginCodeProto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers

class LoginCodeRepositoryImpl(
    private val codeApi: LoginCodeApi
) : LoginCodeRepository {


    override fun activateDevice(code: String): Completable {
        // The proto is built right away when this is called; subscribeOn moves only the
        // subscription to the API Completable onto io.
        return codeApi.activateDevice(UserLoginCodeProto.Builder().code(code).build())
            .subscribeOn(Schedulers.io())
    }

}
