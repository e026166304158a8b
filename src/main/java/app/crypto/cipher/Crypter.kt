/*
 * Synchronous contract that encrypts one file into another and turns cipher text back into plain
 * text.
 */
package app.crypto.cipher

import android.net.Uri

/**
 * 文字列を暗号化・復号するユーティリティ。
 */
interface Crypter {

    fun encryptFile(inputFileUri: Uri, outputFileUri: Uri)

    fun decrypt(cipherText: String): String
}
