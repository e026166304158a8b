/*
 * Records Timber log calls in a local log database and exports that database as an encrypted
 * archive. The Tree from getLogListener sends each call to writeLog, which drops API errors and
 * stores priority, tag and message. exportLogs copies the database file into an internal work
 * directory, zips it, encrypts the zip and deletes the two intermediate files before returning the
 * encrypted file's URI.
 */
package app.diagnostics

import android.content.Context
import android.net.Uri
import app.crypto.cipher.Crypter
import com.facebook.crypto.exception.CryptoInitializationException
import com.facebook.crypto.exception.KeyChainException
import fm.awa.common.util.Filer
import fm.awa.data.exception.ApiException
import java.io.File
import java.io.IOException
import logdb.LogDatabase
import timber.log.Timber.Tree

class LogExporter(
    context: Context,
    private val filer: Filer,
    private val crypter: Crypter
) : LogExport {
    /**
     * Built and initialised as soon as the exporter is constructed, so logging works from the
     * first call to the tree.
     */
    private val logger = LogDatabase
        .builder(context.applicationContext)
        .debug(false)
        .name("logs.db")
        .level(MAX_LOG_LEVEL)
        .rowLimit(MAX_LOG_COUNT)
        .build().also { it.init() }

    private val logListener = object : Tree() {
        override fun log(priority: Int, tag: String?, message: String, t: Throwable?) =
            writeLog(priority, tag, message, t)
    }

    @Throws(CryptoInitializationException::class, KeyChainException::class, IOException::class)
    override fun exportLogs(): Uri {
        // The raw and zipped copies sit under the internal logs directory, while the encrypted
        // result comes from getFilePath and is not among the files the finally block deletes.
        val rawLogFilePath = filer.getInternalFilePath(LOG_DIRECTORY, LOG_RAW_FILENAME)
        val zippedLogFilePath = filer.getInternalFilePath(LOG_DIRECTORY, LOG_ZIPPED_FILENAME)
        val encryptedLogFilePath = filer.getFilePath(LOG_ENCRYPTED_FILENAME)

        try {
            // Copies the database file byte for byte with a 1024-byte buffer; both streams are
            // closed even when the copy throws.
            File(logger.getPath()).inputStream().buffered().use { input ->
                File(rawLogFilePath).outputStream().buffered().use { output ->
                    input.copyTo(output, 1024)
                }
            }

            filer.zip(Uri.parse(rawLogFilePath), Uri.parse(zippedLogFilePath))

            crypter.encryptFile(Uri.parse(zippedLogFilePath), Uri.parse(encryptedLogFilePath))
        } finally {
            // Intermediate files are removed whether or not the export succeeded
            listOf(LOG_RAW_FILENAME, LOG_ZIPPED_FILENAME).forEach {
                File(filer.getInternalFilePath(LOG_DIRECTORY, it)).run {
                    if (exists()) delete()
                }
            }
        }

        // Reached only when copy, zip and encrypt all succeed; any exception from them reaches the
        // caller after the cleanup has run.
        return Uri.parse(encryptedLogFilePath)
    }

    override fun getLogListener(): Tree = logListener

    /**
     * Only the throwable and its immediate cause are checked, so an ApiException wrapped twice is
     * still logged; the throwable itself never reaches the database.
     */
    private fun writeLog(priority: Int, tag: String?, message: String, t: Throwable?) {
        // API errors are not written to the log database
        if (t != null && (t is ApiException || t.cause is ApiException)) {
            return
        }
        logger.log(priority, tag, message)
    }

    companion object {
        private const val LOG_DIRECTORY = "logs"
        private const val LOG_RAW_FILENAME = "logs.db"
        private const val LOG_ZIPPED_FILENAME = "logs.zip"
        private const val LOG_ENCRYPTED_FILENAME = "logs.dat"
        private const val MAX_LOG_COUNT = 1_000
        private const val MAX_LOG_LEVEL = 4
    }
}
