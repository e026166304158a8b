/*
 * Declares a single Completable call that activates a device with a login code.
 */
package app.login.code

import io.reactivex.rxjava3.core.Completable

/**
 * デバイス認証コードについて更新
 */
interface LoginCodeRepository {
    fun activateDevice(code: String): Completable
}
