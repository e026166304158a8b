/*
 * Contract for asynchronous decryption: the returned Single emits the plaintext or an error.
 */
package app.crypto

import io.reactivex.rxjava3.core.Single

/**
 * 暗号文を復号する。
 */
interface Decryptor {

    fun decrypt(cipherText: String): Single<String>
}
