/*
 * Supplies keys to Crypto. The cipher and MAC keys are SHA digests of fixed constants, computed
 * once in init, and every IV is fresh random bytes.
 */
package app.crypto.keys

import com.facebook.crypto.keychain.KeyChain
import java.security.MessageDigest
import java.security.SecureRandom

/**
 * 暗号化に利用する秘密鍵
 */
class KeyMaterial : KeyChain {

    private var key: ByteArray? = null

    private var salt: ByteArray? = null

    private val secureRandom = SecureRandom()

    init {
        // If a digest fails, the exception is only logged and key or salt stays null, which the
        // getters then return.
        try {
            val sha512 = MessageDigest.getInstance("SHA-512")
            sha512.update(KEY.toByteArray())
            key = sha512.digest()

            val sha = MessageDigest.getInstance("SHA-256")
            sha.update(SALT_KEY.toByteArray())
            salt = sha.digest()
        } catch (e: Exception) {
            timber.log.Timber.d(e)
        }
    }

    override fun getNewIV(): ByteArray? {
        // 12 random bytes per call, so encrypting the same data twice gives different output.
        val iv = ByteArray(IV_LENGTH)
        secureRandom.nextBytes(iv)
        return iv
    }

    override fun getCipherKey(): ByteArray? {
        // Returns the 32-byte SHA-256 digest held in salt as the cipher key, which matches
        // KEY_256. The MAC key below is the 64-byte SHA-512 digest.
        return this.salt
    }

    override fun getMacKey(): ByteArray? {
        return this.key
    }

    /**
     * The keys are derived from constants, so there is nothing stored to destroy.
     */
    override fun destroyKeys() {
    }

    companion object {
        private const val KEY = "G7iHv5ll_qq0@1BEhN0gJyC1iyjWkvT9"
        private const val SALT_KEY = "p=xBslssTW@cQXU1X=fceeOaer2MmqVm"
        private const val IV_LENGTH = 12
    }
}
