/*
 * Contract for exporting stored logs to a file URI and for supplying the Timber tree that feeds
 * those logs; exportLogs may throw crypto or IO errors.
 */
package app.diagnostics

import android.net.Uri
import com.facebook.crypto.exception.CryptoInitializationException
import com.facebook.crypto.exception.KeyChainException
import java.io.IOException
import timber.log.Timber.Tree

interface LogExport {
    @Throws(CryptoInitializationException::class, KeyChainException::class, IOException::class)
    fun exportLogs(): Uri
    fun getLogListener(): Tree
}
