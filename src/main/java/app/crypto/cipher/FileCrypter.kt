/*
 * Encrypts files into a cipher stream and decrypts Base64 strings with one Crypto instance and one
 * entity. Both directions therefore share the keys from KeyMaterial, and data is readable only
 * with the same entity and keys.
 */
package app.crypto.cipher

import android.net.Uri
import android.util.Base64
import app.crypto.keys.KeyMaterial
import com.facebook.crypto.Crypto
import com.facebook.crypto.CryptoConfig
import com.facebook.crypto.Entity
import com.facebook.crypto.util.SystemNativeCryptoLibrary
import java.io.File

/**
 * ストリームファイルを暗号する。
 */
class FileCrypter : Crypter {

    /**
     * KEY_256 expects a 32-byte cipher key, which KeyMaterial supplies as a SHA-256 digest.
     */
    private val crypto: Crypto = Crypto(KeyMaterial(), SystemNativeCryptoLibrary(), CryptoConfig.KEY_256)

    /**
     * The entity is bound into every encryption and decryption, so changing it makes earlier
     * output undecryptable.
     */
    private val entity: Entity = Entity.create("D4ilnI_dDY6L8ZEI@pxAqvWrMr30MuAM")

    override fun encryptFile(inputFileUri: Uri, outputFileUri: Uri) {
        // Only the path of each Uri is used, so both must be file Uris. use closes both streams,
        // and closing the cipher stream completes the encrypted output.
        File(inputFileUri.path).inputStream().buffered().use { input ->
            crypto.getCipherOutputStream(File(outputFileUri.path).outputStream(), entity)
                    .buffered().use { output ->
                        input.copyTo(output, 1024)
                    }
        }
    }

    override fun decrypt(cipherText: String): String {
        // NO_WRAP expects input without line breaks. A failing decode or decrypt throws to the
        // caller.
        val value: ByteArray = Base64.decode(cipherText, Base64.NO_WRAP)
        val decoded: ByteArray = crypto.decrypt(value, entity)
        return String(decoded, Charsets.UTF_8)
    }
}
