/*
 * Wraps the synchronous Crypter in a Single, so decryption runs only on subscription and on the
 * computation scheduler. An exception thrown by decrypt reaches the subscriber as an error.
 */
package app.crypto

import app.crypto.cipher.Crypter
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * 文字列暗号を復号する Decryptor。
 *
 * @property crypter 文字列暗号を暗号化・複合化
 */
class CryptoDecryptor(
        private val crypter: Crypter
) : Decryptor {

    override fun decrypt(cipherText: String): Single<String> {
        return Single
                .fromCallable { crypter.decrypt(cipherText) }
                .subscribeOn(Schedulers.computation())
    }
}
