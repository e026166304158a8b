/*
 * Derives a track's content key and 16-byte IV once, at construction. The track's support key API
 * version picks a DecryptionKey. Nested HMAC-SHA256 calls then combine its master keys with the
 * track id, user id, device id and expiry into a derived key. That key AES-decrypts the support
 * key into key, and the first 16 bytes of a second derived key become iv16.
 */
package fm.awa.data.offline.dto

import app.device.model.DeviceId
import app.download.model.DownloadTrack

import java.nio.charset.Charset

import javax.crypto.Cipher
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class DecryptionData(downloadTrack: DownloadTrack, userId: String, deviceId: DeviceId) {
    /**
     * Null when the track has no support key, otherwise the decrypted support key.
     */
    val key: ByteArray?
    val iv16: ByteArray

    private fun getHash(source: ByteArray, secretKey: ByteArray): ByteArray {
        SecretKeySpec(secretKey, HASH_ALGORITHM).also { secretKeySpec ->
            return Mac.getInstance(HASH_ALGORITHM).run {
                init(secretKeySpec)
                update(source)
                doFinal()
            }
        }
    }

    /**
     * With ECB and no padding, supportKey must be a multiple of 16 bytes long or doFinal throws.
     */
    private fun decryptSupportKey(supportKey: ByteArray, secretKey: ByteArray): ByteArray {
        SecretKeySpec(secretKey, "AES").also { secretKeySpec ->
            return Cipher.getInstance("AES/ECB/NoPadding").run {
                init(Cipher.DECRYPT_MODE, secretKeySpec)
                doFinal(supportKey)
            }
        }
    }

    init {
        // Throws for an unsupported API version before either field is set.
        DecryptionKey.from(downloadTrack).also { decryptionKey ->

            getHash(
                (downloadTrack.id + userId + deviceId.id + downloadTrack.expiresAt).toByteArray(Charset.defaultCharset()),
                getHash(decryptionKey.userMasterKey, decryptionKey.clientMasterKey)
            ).also { encryptKey ->
                key = downloadTrack.supportKey?.let { decryptSupportKey(it, encryptKey) }
            }

            getHash(
                downloadTrack.id.toByteArray(Charset.defaultCharset()),
                getHash(decryptionKey.trackMasterKey, decryptionKey.clientMasterKey)
            ).also { encryptKey ->
                iv16 = ByteArray(16).also {
                    // HMAC-SHA256 output is 32 bytes, and only bytes 0 to 15 are copied.
                    encryptKey.copyInto(it, 0, 0, 16)
                }
            }
        }
    }

    companion object {
        private const val HASH_ALGORITHM = "HmacSHA256"
    }
}
