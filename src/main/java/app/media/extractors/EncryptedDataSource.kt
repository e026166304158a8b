/*
 * Exposes an AES-CTR encrypted local file to ExoPlayer as a DataSource and decrypts it while it is
 * read. open builds a fresh decrypting stream over the whole file and then reads and discards
 * bytes up to the requested position. read fills buffers through readCipherStream and counts down
 * bytesRemaining. close drops the stream and the Uri. Calls must run in the order open, read,
 * close, because read and skipBytes work through the stream that open sets.
 */
package app.media.extractors

import android.net.Uri
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.TransferListener
import java.io.FileInputStream
import java.io.IOException
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlin.math.min

class EncryptedDataSource(
        private val filePath: String,
        private val key: ByteArray,
        private val iv16: ByteArray
) : DataSource {
    /**
     * Holds the bytes still allowed since the last open; -1 means no length is known, so reads run
     * until the file ends, and 0 means the end has been reached.
     */
    private var bytesRemaining: Long = 0
    private var uri: Uri? = null
    private var cipherStream: CipherInputStream? = null

    override fun open(dataSpec: DataSpec): Long {
        uri = dataSpec.uri
        try {
            openCipherStream()
            skipBytes(dataSpec.position)
        } catch (e: Exception) {
            // Any failure, including the RuntimeException thrown by openCipherStream, reaches the
            // player as an IOException that keeps only the message.
            throw IOException(e.message)
        }
        // The requested length is used unchanged, so a request with length -1 leaves reads
        // unbounded.
        bytesRemaining = dataSpec.length
        return bytesRemaining
    }

    /**
     * CTR uses no padding, so the decrypted output has the same length as the file and each
     * plaintext byte offset matches its file offset.
     */
    private fun createCipher(): Cipher =
            SecretKeySpec(key, "AES").let { keySpec ->
                IvParameterSpec(iv16).let { ivSpec ->
                    Cipher.getInstance("AES/CTR/NoPadding")
                            .apply { init(Cipher.DECRYPT_MODE, keySpec, ivSpec) }
                }
            }

    // Opens the file as a decrypting stream; on failure releases what was opened.
    private fun openCipherStream() {
        var cipher: Cipher? = null
        var stream: FileInputStream? = null
        try {
            stream = FileInputStream(filePath)
            cipher = createCipher()
            cipherStream = CipherInputStream(stream, cipher)
        } catch (e: Exception) {
            timber.log.Timber.e(e)
            cipher?.doFinal()
            stream?.close()
            throw RuntimeException(e)
        }
    }

    private fun readCipherStream(buffer: ByteArray?, offset: Int, length: Int): Int {
        var remaining = length
        var currentOffset = offset
        var bytesRead = 0
        // Loops because a single read may return fewer bytes than asked for. It stops at end of
        // stream, so a total below length shows that the file ran out; a null stream counts as
        // end.
        while (remaining > 0) {
            var len = cipherStream?.read(buffer, currentOffset, remaining) ?: -1
            if (len < 0) {
                break
            }
            bytesRead += len
            currentOffset += len
            remaining -= len
        }
        return bytesRead
    }

    // Skips by reading, so the decryption keeps in step with the stream position.
    private fun skipBytes(b: Long) {
        var amountToSkip = b
        while (amountToSkip > 0) {
            // Example: position 4096 takes 4096 single-byte reads, and reaching the end first
            // makes open fail.
            val skipped = cipherStream?.read() ?: -1
            if (skipped < 0) {
                throw IOException("Failed to skip")
            } else {
                amountToSkip -= 1
            }
        }
    }

    override fun read(buffer: ByteArray, offset: Int, readLength: Int): Int {
        var length = readLength

        if (bytesRemaining == 0L) {
            return -1
        }

        if (bytesRemaining != -1L) {
            // Example: with 10 bytes left and a 4096-byte request, only 10 bytes are read.
            length = min(length, bytesRemaining.toInt())
        }

        if (length == 0) {
            return 0
        }

        var bytesRead = readCipherStream(buffer, offset, length)

        // A short read means the stream ended, so every later call returns -1 at once.
        if (bytesRead != length) {
            bytesRemaining = 0
        } else {
            if (bytesRemaining != -1L) {
                bytesRemaining -= bytesRead.toLong()
            }
        }
        // Zero bytes read is reported as -1, which marks end of input.
        return if (bytesRead == 0) -1 else bytesRead
    }

    override fun getUri(): Uri? = uri

    override fun close() {
        uri = null
        if (cipherStream != null) {
            cipherStream!!.close()
        }
        cipherStream = null
    }

    override fun addTransferListener(transferListener: TransferListener) {
    }
}
